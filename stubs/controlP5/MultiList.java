// Stand-in for the controlP5 library: the sketch only declares a field of this type.
package controlP5;

public class MultiList {
}
