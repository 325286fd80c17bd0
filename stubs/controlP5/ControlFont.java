// Stand-in for the controlP5 library: the font of the controls' labels.
package controlP5;

import processing.core.PFont;

public class ControlFont {

  PFont font;
  int size;

  public ControlFont(PFont font, int size) {
    this.font = font;
    this.size = size;
  }
}
