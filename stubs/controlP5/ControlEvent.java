// Stand-in for the controlP5 library: the event a check box hands to the sketch's controlEvent().
package controlP5;

public class ControlEvent {

  CheckBox group;

  ControlEvent(CheckBox group) {
    this.group = group;
  }

  public boolean isGroup() {
    return group != null;
  }

  public CheckBox group() {
    return group;
  }
}
