import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import processing.core.PApplet;

public class Lab12Test {

  // Start: run the sketch as main does, on an instance the test holds, so exit() never ends the JVM.
  @Test
  public void startDrawsShipAtCentreOnBlackSky() throws Exception {
    Lab12 sketch = new Lab12();
    PApplet.runSketch(new String[] { "--bgcolor=#D4D0C8", "Lab12" }, sketch);
    long deadline = System.currentTimeMillis() + 20000;
    while (sketch.frameCount < 5 && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    sketch.noLoop();
    Thread.sleep(500);
    try {
      assertTrue("frames drawn", sketch.frameCount >= 5);
      assertEquals(400, sketch.width);
      assertEquals(400, sketch.height);
      assertNotEquals("ship lit at centre", 0, sketch.get(200, 200) & 0xFFFFFF);
      sketch.loadPixels();
      int black = 0;
      for (int pixel : sketch.pixels) {
        black += (pixel & 0xFFFFFF) == 0 ? 1 : 0;
      }
      assertTrue("black sky", black > sketch.pixels.length * 9 / 10);
    } finally {
      sketch.dispose();
      sketch.frame.dispose();
    }
  }

  // Move: each of w/a/s/d held moves the ship one pixel its way; any other key leaves it.
  @Test
  public void heldKeysMoveShip() {
    Lab12 sketch = sketchWithShip();
    sketch.keyPressed = true;
    int[][] keyAndStep = { { 'w', 0, -1 }, { 'a', -1, 0 }, { 's', 0, 1 }, { 'd', 1, 0 }, { 'q', 0, 0 } };
    for (int[] step : keyAndStep) {
      int x = sketch.ship.centerX;
      int y = sketch.ship.centerY;
      sketch.key = (char) step[0];
      sketch.handleInput();
      assertEquals("x after " + sketch.key, x + step[1], sketch.ship.centerX);
      assertEquals("y after " + sketch.key, y + step[2], sketch.ship.centerY);
    }
  }

  // Turn: left from 0 wraps to 360, right counts up to 361 and then wraps to 1.
  @Test
  public void heldMouseButtonsTurnShip() {
    Lab12 sketch = sketchWithShip();
    sketch.mousePressed = true;
    sketch.mouseButton = PApplet.LEFT;
    sketch.handleInput();
    assertEquals(360, sketch.ship.rotation);
    sketch.handleInput();
    assertEquals(359, sketch.ship.rotation);

    sketch.mouseButton = PApplet.RIGHT;
    sketch.ship.rotation = 0;
    sketch.handleInput();
    assertEquals(1, sketch.ship.rotation);
    sketch.ship.rotation = 360;
    sketch.handleInput();
    assertEquals(361, sketch.ship.rotation);
    sketch.handleInput();
    assertEquals(1, sketch.ship.rotation);
  }

  // The ship setup() makes; setup() itself needs a running sketch for size().
  private static Lab12 sketchWithShip() {
    Lab12 sketch = new Lab12();
    sketch.ship = sketch.new Ship(200, 200, 65, 65);
    return sketch;
  }
}
