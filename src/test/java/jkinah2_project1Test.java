/*
 * Tests a Processing sketch that plots room temperature readings by driving it end to end. A
 * class-level setup launches one shared sketch, waits for a few frames, halts its loop and
 * snapshots the start frame's pixels. Each test then posts mouse presses and key events and checks
 * the sketch's fields (entry range, current column, chosen entry) or counts each room's color
 * inside the plot. FloatTable is tested directly on small tab-separated files written to a
 * temporary folder. Every test shares the sketch's state, so most tests press the Clear button or
 * a year button first to set a known range.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

// Starts the sketch as its main() does (under Xvfb where there is no display), stops its animation
// thread, then drives it from the test thread with posted mouse and key events.
public class jkinah2_project1Test {

  /**
   * Colors of rooms 1 to 7 in order; assertRooms reads entry room - 1, and inPlot compares them
   * with the alpha byte masked off.
   */
  static final int[] ROOM_COLORS = { 0xE8503C, 0xF9882D, 0xF7ED41, 0x45D0E1, 0x556CD1, 0xB550D6, 0xF48EF8 };
  /**
   * Expected at pixel (20, 50) of the start frame, and the background that room colors blend over
   * in the minus-key test.
   */
  static final int PLACEHOLDER = 0xCFCFCF; // path3015.png

  @ClassRule
  public static TemporaryFolder folder = new TemporaryFolder();

  /**
   * One instance for all tests, so any field a test changes stays changed for the tests that run
   * after it.
   */
  static jkinah2_project1 sketch;
  /**
   * Taken before any test posts an event, so the start-frame test sees that frame whatever order
   * the tests run in.
   */
  static int[] startPixels;

  @BeforeClass
  public static void start() throws Exception {
    sketch = new jkinah2_project1();
    PApplet.runSketch(new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "jkinah2_project1" }, sketch);
    // Waits at most 600 × 100 ms, about 60 s, for the third frame; the loop ends either way
    // without failing.
    for (int i = 0; i < 600 && sketch.frameCount < 3; i++) {
      Thread.sleep(100);
    }
    // With the loop stopped, events posted later are handled without racing frames drawn by the
    // animation thread.
    sketch.noLoop();
    Thread.sleep(500); // the frame under way ends
    sketch.loadPixels();
    // The clone keeps the snapshot apart from the sketch's live pixel array, which later calls to
    // loadPixels refill.
    startPixels = sketch.pixels.clone();
  }

  static void press(int x, int y) {
    // A left-button press with click count 1 at (x, y), with no native event, time or modifiers.
    sketch.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0, x, y, PApplet.LEFT, 1));
  }

  static void keyOver(char key, int x, int y) {
    // The move comes first so the sketch's cursor position is at (x, y) when it handles the key
    // press.
    sketch.postEvent(new MouseEvent(null, 0, MouseEvent.MOVE, 0, x, y, 0, 0));
    sketch.postEvent(new KeyEvent(null, 0, KeyEvent.PRESS, 0, key, key));
  }

  // How many pixels inside the plot have this color, in the given pixels or the sketch's own.
  static int inPlot(int rgb, int[] pixels) {
    if (pixels == null) {
      sketch.loadPixels();
      pixels = sketch.pixels;
    }
    int n = 0;
    // Skips a two-pixel margin after plotX1 and plotY1 and stops before plotX2 - 1, so only the
    // plot's inside is counted.
    for (int y = (int) sketch.plotY1 + 2; y < sketch.plotY2; y++) {
      for (int x = (int) sketch.plotX1 + 2; x < sketch.plotX2 - 1; x++) {
        if ((pixels[y * sketch.width + x] & 0xFFFFFF) == rgb) {
          n++;
        }
      }
    }
    return n;
  }

  static void assertRooms(boolean... shown) {
    for (int room = 0; room < 7; room++) {
      // A room counts as shown when more than 50 plot pixels carry its color.
      assertEquals("room " + (room + 1), shown[room], inPlot(ROOM_COLORS[room], null) > 50);
    }
  }

  static void clear() {
    // Clear button; clearEmptiesThePlotAndShowsTheWholeTable checks that it leaves no room drawn
    // and resets the range to entries 0 to 336240.
    press(60, 712);
  }

  static jkinah2_project1.FloatTable table(String text) throws Exception {
    File file = folder.newFile();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    // FloatTable is an inner class of the sketch, so it is built through the shared instance.
    return sketch.new FloatTable(file.getAbsolutePath());
  }

  @Test
  public void startDrawsEveryRoomOverTheWholeTable() {
    // 336241 rows make entries 0 to 336240, the range the start and Clear both show.
    assertEquals(336241, sketch.rowCount);
    assertEquals(0, sketch.entryMin);
    assertEquals(336240, sketch.entryMax);
    for (int rgb : ROOM_COLORS) {
      assertTrue(inPlot(rgb, startPixels) > 1000);
    }
    assertEquals(PLACEHOLDER, startPixels[50 * sketch.width + 20] & 0xFFFFFF); // the floor plan
  }

  @Test
  public void roomButtonDrawsThatRoomAndKeepsItThroughAYear() {
    clear();
    press(60, 552); // Room_3
    assertRooms(false, false, true, false, false, false, false);
    press(860, 242); // __2008__
    assertRooms(false, false, true, false, false, false, false);
  }

  @Test
  public void allButtonDrawsEveryRoom() {
    clear();
    press(60, 462);
    assertRooms(true, true, true, true, true, true, true);
  }

  @Test
  public void clearEmptiesThePlotAndShowsTheWholeTable() {
    press(860, 182); // __2006__
    press(60, 462); // All
    clear();
    assertRooms(false, false, false, false, false, false, false);
    assertEquals(0, sketch.entryMin);
    assertEquals(336240, sketch.entryMax);
  }

  @Test
  public void yearButtonShowsThatYearsRows() {
    press(60, 462); // All
    press(860, 242); // __2008__
    assertEquals(134567, sketch.entryMin);
    assertEquals(195711, sketch.entryMax);
    assertRooms(true, true, true, true, true, true, true);
    assertEquals(2008, (int) sketch.data.getFloat(sketch.entryMin, 2));
    assertEquals(2008, (int) sketch.data.getFloat(sketch.entryMax, 2));
  }

  @Test
  public void celsiusBoxTogglesTheUnit() {
    clear();
    press(60, 612); // Room_5, about 76 °F or 24 °C, in the plot's upper part in either unit
    press(825, 75);
    assertTrue(sketch.celciusFlag);
    assertEquals("Temperature (C)", sketch.data.getColumnName(sketch.currentColumn));
    assertEquals(10, sketch.dataMin, 0);
    assertRooms(false, false, false, false, true, false, false);
    press(825, 75);
    assertFalse(sketch.celciusFlag);
    assertEquals("Temperature (F)", sketch.data.getColumnName(sketch.currentColumn));
    assertEquals(95, sketch.dataMax, 0);
  }

  @Test
  public void clickZoomsTowardItUntilARangeOf100() {
    clear();
    // About three quarters across the plot; each press cuts 15% of the range, split by the
    // cursor's side: 336240 × 0.15 = 50436, so entryMin ≈ 0.75 × 50436 = 37827 and entryMax ≈
    // 336240 − 0.25 × 50436 = 323631.
    int x = (int) (sketch.plotX1 + (sketch.plotX2 - sketch.plotX1) * 0.75F);
    press(x, 600);
    float xChange = (x - sketch.plotX1) / (sketch.plotX2 - sketch.plotX1);
    assertEquals(336240 - (int) ((1 - xChange) * 336240 * 0.15F), sketch.entryMax);
    assertEquals((int) (xChange * 336240 * 0.15F), sketch.entryMin);
    for (int i = 0; i < 100; i++) {
      press(x, 600);
    }
    int range = sketch.entryMax - sketch.entryMin;
    // Repeated 15% cuts stop once the range reaches 100 or less, and one more press leaves it
    // unchanged.
    assertTrue(range <= 100 && range > 85);
    press(x, 600);
    assertEquals(range, sketch.entryMax - sketch.entryMin);
    clear();
  }

  @Test
  public void minusKeySelectsTheEntryUnderTheCursorAndColorsTheRooms() {
    clear();
    // Cursor at the plot's middle over the whole table, so the entry picked is about 336240 / 2 =
    // 168120.
    keyOver('-', (int) (sketch.plotX1 + sketch.plotX2) / 2, 600);
    assertEquals(336240 / 2, sketch.theEntryUsed, 1);
    sketch.draw();
    int expected = sketch.getRoomColor(1.0F, sketch.theEntryUsed);
    int shown = sketch.get(320, 80); // inside room 1
    for (int shift = 0; shift <= 16; shift += 8) {
      float alpha = 150 / 255F;
      // Each channel (blue, green, then red as shift goes 0, 8, 16) should be the room color at
      // alpha 150 over the gray: for a channel of 0xFF, 255 × 150/255 + 207 × 105/255 ≈ 235.
      float blend = ((expected >> shift) & 0xFF) * alpha + ((PLACEHOLDER >> shift) & 0xFF) * (1 - alpha);
      assertEquals(blend, (shown >> shift) & 0xFF, 2);
    }
  }

  @Test
  public void minusKeyAfterAYearSelectsAnEntryOfThatYear() {
    press(860, 242); // __2008__
    keyOver('-', (int) (sketch.plotX1 + sketch.plotX2) / 2, 600);
    // With 2008 shown, the middle of the plot maps to the middle of rows 134567 to 195711, about
    // 165139.
    assertEquals((134567 + 195711) / 2, sketch.theEntryUsed, 1);
    clear();
  }

  @Test
  public void floatTableReadsATabSeparatedFile() throws Exception {
    // The header's first field names the row-name column, so a and b are the two data columns;
    // each row's first field becomes its name.
    jkinah2_project1.FloatTable t = table("id\ta\tb\n0\t1.5\t-2\nx\t4\t3\n");
    assertEquals(2, t.getRowCount());
    assertEquals(2, t.getColumnCount());
    assertEquals("b", t.getColumnName(1));
    assertEquals("x", t.getRowName(1));
    assertEquals(1, t.getRowIndex("x"));
    assertEquals(-1, t.getRowIndex("y"));
    assertEquals(-2, t.getFloat(0, 1), 0);
    assertTrue(t.isValid(1, 0));
    assertEquals(1.5F, t.getColumnMin(0), 0);
    assertEquals(3, t.getColumnMax(1), 0);
    assertEquals(-2, t.getRowMin(0), 0);
    assertEquals(4, t.getRowMax(1), 0);
    assertEquals(-2, t.getTableMin(), 0);
    assertEquals(4, t.getTableMax(), 0);
  }

  @Test
  public void floatTableScrubsQuotesSkipsLinesAndGuardsItsBounds() throws Exception {
    // Quotes around names are stripped and a doubled quote becomes one; the blank and # lines are
    // skipped, leaving a single row whose NaN is not valid.
    jkinah2_project1.FloatTable t = table("id\t\"Temp (F)\"\t\"a\"\"b\"\t\"\"\n\n# note\n\"r\"\tNaN\t2\t3\n");
    assertArrayEquals(new String[] { "Temp (F)", "a\"b", "\"" }, t.getColumnNames());
    assertEquals(1, t.getRowCount());
    assertEquals("r", t.getRowName(0));
    assertArrayEquals(new String[] { "r" }, t.getRowNames());
    assertFalse(t.isValid(0, 0));
    assertFalse(t.isValid(0, 3));
    assertFalse(t.isValid(1, 1));
    assertFalse(t.isValid(-1, 1));
    assertEquals(2, t.getColumnMin(1), 0);
    assertEquals(2, t.getRowMin(0), 0);
    // A column holding only NaN keeps the starting extremes, MAX_VALUE and -MAX_VALUE.
    assertEquals(Float.MAX_VALUE, t.getColumnMin(0), 0);
    assertEquals(-Float.MAX_VALUE, t.getColumnMax(0), 0);
    for (int[] at : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 3 } }) {
      try {
        t.getFloat(at[0], at[1]);
        fail("no exception for " + at[0] + ", " + at[1]);
      } catch (RuntimeException expected) {
      }
    }
  }

  @Test
  public void roomColorFollowsTheBandsAndKeepsThePreviousColor() throws Exception {
    // Room n's reading is on row n - 1; all at minute 0, so row 6 sees every room's.
    String[] f = { "95", "86", "80", "75", "70", "65", "56", "50", "61", "90", "72", "72", "72", "72" };
    StringBuilder text = new StringBuilder("id\tmo\td\ty\th\tmi\tap\troom\tF\tC\n");
    for (int i = 0; i < f.length; i++) {
      // Row i holds room i + 1 at minute 0 with the Fahrenheit reading f[i]; the other columns are
      // the same on every row.
      text.append(i + "\t1\t1\t2005\t1\t0\t1\t" + (i + 1) + "\t" + f[i] + "\t20\n");
    }
    // The real table and entries are put back in finally, so the tests that run later see the full
    // data.
    jkinah2_project1.FloatTable saved = sketch.data;
    int[] savedEntries = sketch.entries;
    try {
      sketch.data = table(text.toString());
      sketch.entries = new int[f.length];
      // 61 °F is indigo and 90 °F red.
      int[] bands = { 0xFF0000, 0xFF7300, 0xFFF700, 0x00FFB7, 0x0077FF, 0x001EFF, 0x3700FF, 0x9000FF, 0x3700FF, 0xFF0000 };
      for (int room = 1; room <= bands.length; room++) {
        // 0x96 is the alpha 150 that getRoomColor sets on every room color.
        assertEquals("room " + room, 0x96000000 | bands[room - 1], sketch.getRoomColor(room, 6));
      }
      // Rows 5 and 8 lie outside rows 6 to N - 7 (N = 14): the last color stays.
      assertEquals(0x96FF0000, sketch.getRoomColor(1, 5));
      assertEquals(0x96FF0000, sketch.getRoomColor(1, 8));
    } finally {
      sketch.data = saved;
      sketch.entries = savedEntries;
    }
  }
}
