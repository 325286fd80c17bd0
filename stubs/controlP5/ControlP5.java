// Stand-in for the controlP5 library: a small replacement written from the sketch's calls alone.
// It draws the sketch's buttons and check boxes after each frame and hands their presses on.
package controlP5;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import processing.core.PApplet;
import processing.event.MouseEvent;

public class ControlP5 {

  PApplet applet;
  ControlFont font;
  List<Button> buttons = new ArrayList<Button>();
  List<CheckBox> checkBoxes = new ArrayList<CheckBox>();

  public ControlP5(PApplet applet) {
    this.applet = applet;
    applet.registerMethod("draw", this);
    applet.registerMethod("mouseEvent", this);
  }

  public void setControlFont(ControlFont font) {
    this.font = font;
  }

  // A press inside the button calls the applet's public method of the button's name with the value.
  public void addButton(String name, int value, int x, int y, int w, int h) {
    buttons.add(new Button(name, value, x, y, w, h));
  }

  public CheckBox addCheckBox(String name, int x, int y) {
    CheckBox checkBox = new CheckBox(name, x, y);
    checkBoxes.add(checkBox);
    return checkBox;
  }

  // Called by the applet after each frame of its draw(); leaves the applet's style as it was.
  public void draw() {
    applet.pushStyle();
    applet.rectMode(PApplet.CORNER);
    applet.strokeWeight(1);
    applet.textAlign(PApplet.LEFT, PApplet.CENTER);
    if (font != null) {
      applet.textFont(font.font, font.size);
    }
    for (Button button : buttons) {
      applet.stroke(0xFF02344D);
      applet.fill(0xFF003652);
      applet.rect(button.x, button.y, button.w, button.h);
      applet.fill(255);
      applet.text(button.name, button.x + 4, button.y + button.h / 2);
    }
    for (CheckBox checkBox : checkBoxes) {
      checkBox.draw(applet);
    }
    applet.popStyle();
  }

  public void mouseEvent(MouseEvent event) {
    // Buttons act on the press here; controlP5's own buttons act on release by default.
    if (event.getAction() != MouseEvent.PRESS) {
      return;
    }
    int x = event.getX();
    int y = event.getY();
    for (Button button : buttons) {
      if (x >= button.x && x < button.x + button.w && y >= button.y && y < button.y + button.h) {
        call(button.name, int.class, button.value);
      }
    }
    for (CheckBox checkBox : checkBoxes) {
      if (checkBox.toggleAt(x, y)) {
        call("controlEvent", ControlEvent.class, new ControlEvent(checkBox));
      }
    }
  }

  void call(String methodName, Class<?> type, Object argument) {
    try {
      Method method = applet.getClass().getMethod(methodName, type);
      method.invoke(applet, argument);
    } catch (NoSuchMethodException e) {
      PApplet.println("controlP5: no method " + methodName + " in " + applet.getClass().getName());
    } catch (Exception e) {
      throw new RuntimeException("controlP5: " + methodName + " failed", e);
    }
  }

  static class Button {
    String name;
    int value, x, y, w, h;

    Button(String name, int value, int x, int y, int w, int h) {
      this.name = name;
      this.value = value;
      this.x = x;
      this.y = y;
      this.w = w;
      this.h = h;
    }
  }
}
