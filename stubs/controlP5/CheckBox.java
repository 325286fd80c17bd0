// Stand-in for the controlP5 library: a row-wise grid of toggle boxes, each with its label.
package controlP5;

import java.util.ArrayList;
import java.util.List;

import processing.core.PApplet;

public class CheckBox {

  static final int BOX_SIZE = 14;

  String name;
  int x, y;
  int colorForeground = 0xFF01689C, colorActive = 0xFF00B4EA, colorLabel = 0xFFFFFFFF;
  int itemsPerRow = 1, spacingColumn, spacingRow;
  List<String> labels = new ArrayList<String>();
  List<Boolean> states = new ArrayList<Boolean>();

  CheckBox(String name, int x, int y) {
    this.name = name;
    this.x = x;
    this.y = y;
  }

  public String name() {
    return name;
  }

  public CheckBox setColorForeground(int color) {
    colorForeground = color;
    return this;
  }

  public CheckBox setColorActive(int color) {
    colorActive = color;
    return this;
  }

  public CheckBox setColorLabel(int color) {
    colorLabel = color;
    return this;
  }

  public CheckBox setItemsPerRow(int itemsPerRow) {
    this.itemsPerRow = itemsPerRow;
    return this;
  }

  public CheckBox setSpacingColumn(int spacingColumn) {
    this.spacingColumn = spacingColumn;
    return this;
  }

  public CheckBox setSpacingRow(int spacingRow) {
    this.spacingRow = spacingRow;
    return this;
  }

  // The value is the item's own; the sketch only reads the check box's name from its events.
  public CheckBox addItem(String label, float value) {
    // The value is dropped here, unlike controlP5, which keeps it on the item.
    labels.add(label);
    states.add(false);
    return this;
  }

  int itemX(int item) {
    return x + (item % itemsPerRow) * (BOX_SIZE + spacingColumn);
  }

  int itemY(int item) {
    return y + (item / itemsPerRow) * (BOX_SIZE + spacingRow);
  }

  // Toggles the item under (mx, my), if any, and says whether one was toggled.
  boolean toggleAt(int mx, int my) {
    for (int i = 0; i < labels.size(); i++) {
      if (mx >= itemX(i) && mx < itemX(i) + BOX_SIZE && my >= itemY(i) && my < itemY(i) + BOX_SIZE) {
        states.set(i, !states.get(i));
        return true;
      }
    }
    return false;
  }

  void draw(PApplet applet) {
    for (int i = 0; i < labels.size(); i++) {
      applet.noStroke();
      applet.fill(states.get(i) ? colorActive : colorForeground);
      applet.rect(itemX(i), itemY(i), BOX_SIZE, BOX_SIZE);
      applet.fill(colorLabel);
      applet.text(labels.get(i), itemX(i) + BOX_SIZE + 4, itemY(i) + BOX_SIZE / 2);
    }
  }
}
