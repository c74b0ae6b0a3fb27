/*
 * A Processing sketch that draws 100 fixed white points on a black 400 by 400 window, plus a gray
 * ship built from three lines and a circle. The star positions are picked once in setup. Each
 * frame, draw clears the screen, applies mouse and key input to the ship, then paints the stars
 * and then the ship, so the ship lies on top.
 */
import java.util.Random;

import processing.core.PApplet;

public class Lab12 extends PApplet {
  Ship ship;
  // star[i][0] is x, and star[i][1] is y
  int[][] star;
  // noOfStars
  final int MAX_STARS = 100;


  // ________________________________________________________setup
  public void setup() {
    size( 400, 400 );
    // create the ship
    ship = new Ship( 200, 200, 65, 65 );


    // initialize the array; MAX_STARS in use
    star = new int[MAX_STARS][2];
    // nextInt(400) yields 0 to 399, so every star lands inside the 400-pixel window set above.
    for(int i = 0; i < MAX_STARS; i++){
      // random x
      star[i][0] = (new Random()).nextInt(400);
      // random y
      star[i][1] = (new Random()).nextInt(400);
    }
  }


  // ________________________________________________________draw
  public void draw() {
    // Clearing first erases the previous frame, otherwise the moving ship would leave a trail.
    background(0);

    // user input
    handleInput();
    
    // draw stars
    drawStars();
    // draw ship
    ship.drawObject();
  }
  

  // ________________________________________________________drawStars
  public void drawStars() {
    stroke(255);
    strokeWeight(1.0f);
    for(int i = 0; i < MAX_STARS; i++){
     point(star[i][0], star[i][1]);
    }
  }


  // ________________________________________________________handleInput
  public void handleInput() {
    // mouse input
    if (mousePressed) {
      // While a button is held, the ship turns one degree per frame.
      if (mouseButton == LEFT) {
        ship.rotateLeft();
      }
      else if (mouseButton == RIGHT) {
        ship.rotateRight();
      }
    }
    // keyboard input
    if (keyPressed) {
      // Only the single key Processing reports is checked, so just one move applies per frame.
      if ( key == 'a' ) {
        ship.moveLeft();
      }
      else if( key == 'd' ) {
        ship.moveRight();
      }
      else if( key == 'w' ) {
        ship.moveUp();
      }
      else if( key == 's' ) {
        ship.moveDown();
      }
    }
  }  


  // ________________________________________________________Ship
  class Ship{
    int centerX;
    int centerY;
    int wdth;
    int hght;
    int rotation;
    
    Ship(int centerX, int centerY, int wdth, int hght) {
      this.centerX = centerX;
      this.centerY = centerY;
      this.wdth = wdth;
      this.hght = hght;
      this.rotation = 0;
    }

    
    // ________________________________________________draw  
    public void drawObject() {
      // move to target location
      pushMatrix();
      // Moving the origin to the ship's center lets the shape be drawn around (0,0) and spin about
      // its middle.
      translate( this.centerX, this.centerY );
      // rotate this object by its calculated rotation
      if( this.rotation != 0 ) {
        rotate( degsToRads( this.rotation ) );
      }
      
      //draw things
      stroke( 128, 128, 128 );
      strokeWeight( 3.0f );
      // For a width of 65, integer division gives 32, so the uprights sit at x = -32 and 32,
      // joined by the crossbar at y = 0.
      line( -this.wdth/2, this.hght/2, -this.wdth/2, -this.hght/2 );
      line( -this.wdth/2, 0, this.wdth/2, 0 );
      line( this.wdth/2, this.hght/2, this.wdth/2, -this.hght/2 );
      strokeWeight( 6.0f );
      ellipseMode( CENTER );
      // The diameter is wdth/4, which is 16 for a width of 65.
      ellipse( 0, 0, this.wdth/4, this.wdth/4 );
      
      // return to original scope
      popMatrix();
    }

    
    // ________________________________________________move  
    public void moveLeft() {
      this.centerX--;
    }
    public void moveRight() {
      this.centerX++;
    }
    public void moveUp() {
      this.centerY--;
    }
    public void moveDown() {
      this.centerY++;
    }

    
    // ________________________________________________rotate  
    public void rotateLeft() {
      // Going below 0 wraps to 360, which draws the same as 0.
      if( this.rotation > 0 ) {
        this.rotation--;
      }
      else {
        // reset at end
        this.rotation = 360;
      }
    }

    
    // rotate right
    public void rotateRight() {
      // At 360 this still increments to 361, and only the next call resets it to 1; 361 degrees
      // draws like 1, so the turn stays smooth.
      if( this.rotation <= 360 ) {
        this.rotation++;
      }
      else {
        // reset at end
        this.rotation = 1;
      }
    }


    
    // ________________________________________________degsToRads  
    public float degsToRads( float degrees ) {
      return degrees * PI / 180.0f;
    }
  } // end class Ship


  // ________________________________________________________main
  public static void main( String[] args ) {
    String[] appletArgs = new String[] { "--bgcolor=#D4D0C8", "Lab12" };
    // PApplet.main starts the sketch named by the last argument.
    PApplet.main( appletArgs );
  }
}
