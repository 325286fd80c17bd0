import controlP5.CheckBox;
import controlP5.ControlEvent;
import controlP5.ControlFont;
import controlP5.ControlP5;
import controlP5.MultiList;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

// E.V.L. Space Temperature Data

public class jkinah2_project1 extends PApplet {

ControlP5 controlP5;
FloatTable data;
float dataMin, dataMax;

MultiList multiList;
CheckBox checkbox;

float plotX1, plotY1,plotX2, plotY2;  // Draw UI size
int theEntryUsed = 0; // Temperature used for display in rooms

int entryMin, entryMax;
int []entries;
int theColor;
int roomColor;

int entryInterval = 100000; // Interval for x-axis ticks
int tempInterval = 10; // Temperature tick interval for labeled ticks
PFont plotFont, font; // Font used for UI
float focus, range, distGraph, xChange, yChange, variableGraphRange,theCursorEntry; // For zooming in UI graph

boolean celciusFlag = false; // Flag for Fahrenheit to Celsius readout

boolean R1 = true; // Room Status Tags
boolean R2 = true;
boolean R3 = true;
boolean R4 = true;
boolean R5 = true;
boolean R6 = true;
boolean R7 = true;

// TSV file iterator
int rowCount; // rows of the table of data to be read from tsv file.
int columnCount; // columns of TSV file

int currentColumn = 7; // current column of Fahrenheit in TSV is default data value to display in UI graph.
float whichRoom = 1.0F;  

PImage theRoomImage; // Room Image 
int tempIntervalMinor = 5; // Temperature tick interval for minor ticks



public void setup () {
  size (1024,768); // Sets size
  background (0); // Background color
  smooth(); // anti-aliased drawing
  controlP5 = new ControlP5(this);
  theRoomImage = loadImage("path3015.png"); // Loads png image for graphics of EVL space
  data = new FloatTable("history7.tsv"); // Input of TSV file 
  
  // Font for buttons and todos
  controlP5.setControlFont(new ControlFont(createFont("Gisha", 18),18));

  rowCount = data.getRowCount(); // amount of rows within the TSV data file
  columnCount = data.getColumnCount(); // amount of columns within the TSV data file
  // Row names must be whole numbers. They become the x positions of the graph and the bounds of
  // the zoom window.
  entries = parseInt(data.getRowNames()); // stores row names of TSV data file for x-axis in UI graph.
  
  // minimum time frame of displayed data can not be less than the Zero index of the rows of the TSV data file
  entryMin = entries[0];
  // maximum time frame of displayed data can not be larger than the last index of the rows of the TSV data file 
  entryMax = entries[entries.length- 1];
  
  // Fifth of the full span, used for x-axis label spacing.
  entryInterval = ((entryMax - entryMin) / 5); // Interval between labeled ticks on the x-axis
  println(entryInterval + " LOL");
  
  // V Variables for zooming in the plot at mouse click V
  range = entryMax - entryInterval;
  // These match the Fahrenheit branch of drawTempLabels, which resets them on every call.
  dataMin = 55; // Fahrenheit min
  dataMax = 95; // Fahrenheit max
  
  // Areas of rectangle for graph
  plotX1 = 130; // x-axis left most spacing
  plotX2 = width - 80; // x-axis right most spacing
  plotY1 = 450; // y-axis top most spacing
  plotY2 = height - 40; // y-axis min most spacing

  plotFont = createFont("Gisha",18);
  textFont(plotFont);
  smooth(); // Smooths drawing to be less jaggy
  
  // PFont for Title on UI
  font = loadFont("Gisha-32.vlw");
  textFont(font);
  fill(255);
  text("Visualization of Temperatures Within the EVL: 2005-2011",90,30);
  
  // PFont for Todo instructions
  font = loadFont("Gisha-18.vlw");
  textFont(font);

  // Todos
  text("Select a Year to View:",777, 120);
  text("Image Data Showing:",777,385);

  // Adds room selection buttons
  controlP5.addButton("All", 8, 20, 450, 80, 25);
  controlP5.addButton("Room_1", 1, 20, 480, 80, 25);
  controlP5.addButton("Room_2", 2, 20, 510, 80, 25);
  controlP5.addButton("Room_3", 3, 20, 540, 80, 25);
  controlP5.addButton("Room_4", 4, 20, 570, 80, 25);
  controlP5.addButton("Room_5", 5, 20, 600, 80, 25);
  controlP5.addButton("Room_6", 6, 20, 630, 80, 25);
  controlP5.addButton("Room_7", 7, 20, 660, 80, 25);  
  controlP5.addButton("Clear", 0, 20, 700, 80, 25);


  // Checkbox for Temperature Readout in Fahrenheit vs. Temperature in Celsius
  checkbox = controlP5.addCheckBox("checkBox",820,70);
  checkbox.setColorForeground(color(120));
  checkbox.setColorActive(color(189,139,246));
  checkbox.setColorLabel(color(224));
  checkbox.setItemsPerRow(2);
  checkbox.setSpacingColumn(120);
  checkbox.setSpacingRow(20);
  checkbox.addItem("Celcius", 1);

  // Creates year buttons for plot data to represent by year span in TSV file
  controlP5.addButton("__2005__", 2005, 820, 140, 80, 25);
  controlP5.addButton("__2006__", 2006, 820, 170, 80, 25);
  controlP5.addButton("__2007__", 2007, 820, 200, 80, 25);
  controlP5.addButton("__2008__", 2008, 820, 230, 80, 25);
  controlP5.addButton("__2009__", 2009, 820, 260, 80, 25);
  controlP5.addButton("__2010__", 2010, 820, 290, 80, 25);
  controlP5.addButton("__2011__", 2011, 820, 320, 80, 25);

  // V Initial Graph Drawing for Graph V
  fill(0);
  rectMode(CORNERS);
  strokeWeight (3); // weight of edge lines
  // rectMode(CORNERS) makes these four values two opposite corners rather than a corner plus a
  // size.
  rect(plotX1, plotY1, plotX2, plotY2); //drawing plot
  stroke(224); // light grey line color
  noFill(); // to view behind 
  rect(plotX1-1,plotY1-1, plotX2+1, plotY2+1);
  
  //Button Initialization to start with all data drawn
  All(8); 
}

public void draw () {  
  smooth(); // smoothed drawing line
  // The floor image is redrawn every frame so the translucent room fills from drawRooms do not
  // pile up.
  image(theRoomImage,15,45); // image for EVL space
  drawTempLabels(); // drawing labels for  Temperature readout in Fahrenheit vs. Temperature in Celsius
  drawRooms(theEntryUsed); // draws individual rooms included in image to color represent temperature by plotted date on UI date line
    
  stroke(0); //Rectangle for Date
  fill(0);
  // Black box over the previous frame's date text. Without it, the new date would be drawn on top
  // of the old one every frame.
  rect(720, 400, width, 445); //Drawing bottom black square, to cover display date
  
  // printing date as month, day, year, hour:minute
  font = loadFont("Gisha-18.vlw");
  textFont(font);
  fill(255); //white font
  
  String minuteS;
  // Column 4 is the minute, shown with two digits.
  if (parseInt(data.getFloat(theEntryUsed,4))==0){
      minuteS = "00";
  } else if (parseInt(data.getFloat(theEntryUsed,4)) == 1){
      minuteS = "01";
   } else {
      minuteS = nf(parseInt(data.getFloat(theEntryUsed,4)), 2); 
  }
  
  String am_pm; // am versus pm displayed
  // Column 5 equal to 1 reads as AM. Any other value reads as PM.
  if(parseInt(data.getFloat(theEntryUsed,5)) == 1){
    am_pm = "AM";
  } else {
    am_pm = "PM";
  }
  
  // printing date String
  text(parseInt(data.getFloat(theEntryUsed,0))+ "/"+ parseInt(data.getFloat(theEntryUsed,1))+"/"+parseInt(data.getFloat(theEntryUsed,2)) + " "+ parseInt(data.getFloat(theEntryUsed,3))+":"+minuteS + " "+ am_pm, 777, 415);
  
} // end draw method

public void drawTitle() {
  fill(0);
  stroke(0);
  rect(plotX1, plotY1-37, plotX1+250, plotY1-4); // Erase old title text 
  fill(255); // White fill 
  textSize(20);
  
  // changes data one reads based on Fahrenheit or Celcius
  if (celciusFlag){
    // Side effect: currentColumn is shared state. Each Room_n calls this before drawDataLine so
    // the column passed matches the checkbox.
    currentColumn = 8;
  } else { 
    currentColumn = 7;
  }
  
  text(data.getColumnName(currentColumn), plotX1, plotY1-10); 

} // end drawTitle method

// V Method to draw X-axis labels V
public void drawEntryLabels() {
  fill(0);
  stroke(0);
  // Draws black rectangle for labels to be drawn.
  rect(0, height-37, width, height); 
  fill(255);
  textSize(14);
  stroke(224); // grey
  strokeWeight(1); // edge line color width
  // Integer division. entryMax and entryMin must differ by at least 5, or entryInterval is 0 and
  // the modulo below divides by zero. A range of 1000 labels every entry divisible by 200.
  entryInterval= (entryMax-entryMin)/5; // Interval size between each entry point on X-axis
  for (int i = entryMin; i < entryMax; i++){
    // Labels only the entries that fall on the interval
    if (entries[i]%entryInterval == 0) {
      float x = map(entries[i], entryMin, entryMax, plotX1, plotX2); // draws x-axis names 
      String minut; // String for minutes
      if (parseInt(data.getFloat(i,4)) == 0){
        minut = "00";
      } else {
        minut = ("+" + parseInt(data.getFloat(i,4))); 
      }
      
      // Draws date labels in x-axis
      text(parseInt(data.getFloat(i,0))+ ","+ parseInt(data.getFloat(i,1))+","+parseInt(data.getFloat(i,2)) + " "+ parseInt(data.getFloat(i,3))+":"+minut, x, plotY2 + 15);
      line(x, plotY1, x, plotY2); // line that scales axis 
    }
  }
} // end drawEntryLabels

// V Method to draw line of data points for one room V
public void drawDataLine(int currentColumn, float whichRoom) {
  int useThis;
  
  // makes sure reading from correct column (Celcius vs Fahrenheit)
  if (celciusFlag){
       useThis = 8;
  } else {
       useThis = 7;
  }
  
  beginShape();
  noFill();
  strokeWeight(2);
  for (int i = entryMin; i < entryMax; i++) {
    // draws point by point for the selected room
    if ((data.getFloat(i,6) == whichRoom)&&(data.isValid(i,useThis))) {
      float val = data.getFloat(i,useThis);
      // Draws placement of X and Y placement of points respectively
      vertex(map(entries[i], entryMin, entryMax, plotX1, plotX2), map(val,dataMin, dataMax, plotY2, plotY1));
    } 
  }
  endShape();
}

// V Method to draw y-axis labels V
public void drawTempLabels() {

  // If there is a need to print the labels in celsius:
  if (celciusFlag) {
    dataMin = 10;
    dataMax = 40;
  } else {
    dataMin = 55;
    dataMax = 95;
  }
  fill(0);
  stroke(0);
  rect(plotX1-20, plotY1, plotX1-6, height); // black box for Y labels
  stroke(224); //constant axis line color
  strokeWeight(1); //constant axis edge line width

  fill(224);
  textSize(14); 

  float maxTemp, minTemp; // Variables for temperature displayed

  // sets displayed range for temperature
  if (celciusFlag) {
    maxTemp = 40;
    minTemp = 10;
  } else {
    maxTemp = 95;
    minTemp = 55;
  } 
  
  // Runs until maximum temperature
  for (float v = minTemp; v <= maxTemp; v += tempIntervalMinor) {
    // Uses smaller interval for minor ticks (every 5 degrees)
    if (v%tempIntervalMinor == 0) {
      float y = map(v, minTemp, maxTemp, plotY2, plotY1);
      // Test if ticks is bigger interval(labeled)
      if (v % tempInterval == 0) {
        float offset = textAscent()/2;
        // The lowest label sits above its line and the highest drops a full ascent so both stay
        // inside the plot. In Fahrenheit, 55 and 95 are minor ticks, so these offsets only take
        // effect in Celsius.
        if (v == minTemp) {
          offset = 0;
        } 
        else if (v == maxTemp) {
          offset = textAscent();
        }
        // Draws values of temperature
        text(floor(v), plotX1-21, y + offset);
        // Draws actual line to show temperature 
        line(plotX1-4, y, plotX2, y);
      } 
      else { // minor ticks
        line(plotX1-2, y, plotX1, y);
      }
    }
  }
} // end drawTempLabels

// Toggles between Fahrenheit and Celsius when the checkbox is clicked, then redraws the graph.
public void controlEvent(ControlEvent toDo) {
  // The Celsius checkbox arrives as a group event. Toggling the flag and then calling printGraph
  // rebuilds the title, axis and every selected room line in the other unit.
  if (toDo.isGroup()) {
      println(toDo.group().name()); // prints name of todo
      if(toDo.group().name() == "checkBox"){
          if(celciusFlag == true){
            celciusFlag = false;
            printGraph();
          }else
          if(celciusFlag == false){
            celciusFlag = true;
            printGraph();
          }
      } 
  }
} // end controlEvent


public void mousePressed (){ 
  println(mouseX+" "+mouseY);
  if (mouseX > plotX1 && mouseX < plotX2 && mouseY > plotY1 && mouseY < plotY2){ 
    focus = (mouseX - plotX1); // focus point of mouse click on X-axis graph
    distGraph =  plotX2 - plotX1;
    range = (entryMax - entryMin); // range of X-axis before zoom in 
    xChange = focus/distGraph; // change of x-axis based upon focus 
    yChange = 1 - xChange; 

    // makes sure max and min are within data range 
    if (range > 100){ 
      // Each click trims 15% of the current range, split by where the click falls. Plot width is
      // 1024-80-130 = 814 px. A click 407 px in gives xChange 0.5, so a range of 1000 loses 75
      // from each end. A click at the far right trims all 150 from entryMin, moving the view
      // toward the click.
      entryMax = entryMax - parseInt(yChange*(range*0.15F));
      entryMin = entryMin + parseInt(xChange*(range*0.15F));
    } 
    else if(range<= 100 && range >= 0){ // if zoomed in as much as possible, no more zooming in and keeps graph to same points 
      entryMax= entryMax;
      entryMin= entryMin;
    }
    
    println (entryMax); // max axis label on graph - printed on console
    println (entryMin); // min axis label on graph - printed on console

    // Redraws data main window
    fill(0);
    rectMode(CORNERS);
    rect(plotX1, plotY1, plotX2, plotY2+2);
    stroke(224); //grey
    strokeWeight(3); // border width
    noFill();
    rect(plotX1-1, plotY1-1, plotX2+1, plotY2+1); // border
    
    drawTitle();  
    drawTempLabels(); 
    if (R1){
      Room_1 (1);
    } 
    if (R2){
      Room_2 (2);
    } 
    if (R3){
      Room_3 (3);
    } 
    if (R4){
      Room_4 (4);
    }
    if (R5){
      Room_5 (5);
    } 
    if (R6){
      Room_6 (6);
    } 
    if (R7){
      Room_7(7);
    } 
    drawEntryLabels(); 
    } // end if
} // end mousePressed

// All Select button, draws the lines of every room and marks them all selected.
public void All (int value) {
  Room_1 (1);
  Room_2 (2);
  Room_3 (3);
  Room_4 (4);
  Room_5 (5);
  Room_6 (6);
  Room_7 (7);
  R1 = true;
  R2 = true;
  R3 = true;
  R4 = true;
  R5 = true;
  R6 = true;
  R7 = true;
}

// 'Room 1' Temperature Graph
  public void Room_1 (int whichRoom) {
    // Setting the flag keeps this room in the set that mousePressed and printGraph redraw.
    R1 = true; // Set to flag true so that if mouse click is activated, the data of function will be maintained and re-drawn on graph.
    drawTitle();
    stroke (0xFFE8503C); //linecolor
    strokeWeight(3); // linewidth
    drawDataLine(currentColumn, whichRoom); // Temperature (room)
    drawTempLabels(); // Temperature label on left
    drawEntryLabels(); // time labels on bottom
  } // Room_1 Function
  
// 'Room 2' Temperature Graph
  public void Room_2 (int whichRoom) {
    R2 = true; 
    drawTitle();
    stroke(0xFFF9882D); //linecolor
    strokeWeight(3); // linewidth
    drawDataLine(currentColumn, whichRoom); // Temperature (room)
    drawTempLabels(); // Temperature label on left
    drawEntryLabels(); // time labels on bottom
  } // Room_2 Function

// 'Room 3' Temperature Graph
  public void Room_3 (int whichRoom) {
    R3 = true;
    drawTitle();
    stroke(0xFFF7ED41); //linecolor
    strokeWeight(3); // linewidth
    drawDataLine(currentColumn, whichRoom); // Temperature (room)
    drawTempLabels(); // Temperature label on left
    drawEntryLabels(); // time labels on bottom
  } // Room_3 Function

// 'Room 4' Temperature Graph
  public void Room_4 (int whichRoom) {
    R4 = true;
    drawTitle();
    stroke(0xFF45D0E1); //linecolor
    strokeWeight(3); // linewidth
    drawDataLine(currentColumn, whichRoom); // Temperature (room)
    drawTempLabels(); // Temperature label on left
    drawEntryLabels(); // time labels on bottom
  } // Room_4 Function
  
// 'Room 5' Temperature Graph
  public void Room_5 (int whichRoom) {
    R5 = true;
    drawTitle();
    stroke(0xFF556CD1); //linecolor
    strokeWeight(3); // linewidth
    drawDataLine(currentColumn, whichRoom); // Temperature (room)
    drawTempLabels(); // Temperature label on left
    drawEntryLabels(); // time labels on bottom
  } // Room_5 Function

// 'Room 6' Temperature Graph
  public void Room_6 (int whichRoom) {
    R6 = true;
    drawTitle();
    stroke(0xFFB550D6); //linecolor
    strokeWeight(3); // linewidth
    drawDataLine(currentColumn, whichRoom); // Temperature (room)
    drawTempLabels(); // Temperature label on left
    drawEntryLabels(); // time labels on bottom
  } // Room_6 Function

// 'Room 7' Temperature Graph
  public void Room_7 (int whichRoom) {
    R7 = true;
    drawTitle();
    stroke(0xFFF48EF8); //linecolor
    strokeWeight(3); // linewidth
    drawDataLine(currentColumn, whichRoom); // Temperature (room)
    drawTempLabels(); // Temperature label on left
    drawEntryLabels(); // time labels on bottom
  } // Room_7 Function

// Clear selects nothing
public void Clear (int value) {
  R1 = false;
  R2 = false;
  R3 = false;
  R4 = false;
  R5 = false;
  R6 = false;
  R7 = false; 
  // Clear also resets the zoom window to the whole table. Only the empty frame and axes are drawn.
  entryMin = entries[0]; // minimum time frame of displayed data can not be less than the Zero index of the rows of the TSV data file
  entryMax = entries[entries.length- 1]; // maximum time frame of displayed data can not be larger than the last index of the rows of the TSV data file 
  fill(0);
  rectMode(CORNERS);
  rect(plotX1, plotY1, plotX2, plotY2+2);
  stroke(224);
  strokeWeight(3);
  noFill();
  rect(plotX1-1, plotY1-1, plotX2+1, plotY2+1);
  drawTitle();  
  drawEntryLabels();
  drawTempLabels();
}


// Year functions
public void __2005__(int value) {
  // controlP5 calls the method that shares the button's name. value is the year passed to
  // addButton and is not used. The numbers are row positions in entries, and the window becomes
  // the row names found there.
  entryMin = entries[0];
  entryMax = entries[23218];
  printGraph();
}

public void __2006__(int value) {
  entryMin = entries[23219];
  entryMax = entries[81329];
  printGraph();
}

public void __2007__(int value) {
  entryMin = entries[81330];
  entryMax = entries[134566];
  printGraph();
}
public void __2008__(int value) {
  entryMin = entries[134567];
  entryMax = entries[195711];
  printGraph();
}
public void __2009__(int value) {
  entryMin = entries[195712];
  entryMax = entries[254720];
  printGraph();
}

public void __2010__(int value) {
  entryMin = entries[254721];
  entryMax = entries[316080];
  printGraph();
}
public void __2011__(int value) {
  entryMin = entries[316081];
  entryMax = entries[entries.length- 1]; // maximum time frame of displayed data can not be larger than the last index of the rows of the TSV data file 
  printGraph();
}

////////////////////////////////////////
// Method that re draws the main graph on UI
public void printGraph() {
  fill(0);
  rectMode(CORNERS);
  rect(plotX1, plotY1, plotX2, plotY2+2);
  stroke(224);
  strokeWeight(3);
  noFill();
  rect(plotX1-1, plotY1-1, plotX2+1, plotY2+1);
  drawTitle();  
  // drawTempLabels must run before the room lines because it sets dataMin and dataMax, which
  // drawDataLine uses for vertical mapping. drawTitle must also run first, since it picks column 7
  // or 8.
  drawTempLabels();
  if (R1){
      Room_1 (1);
    } 
    if (R2){
      Room_2 (2);
    } 
    if (R3){
      Room_3 (3);
    } 
    if (R4){
      Room_4 (4);
    }
    if (R5){
      Room_5 (5);
    } 
    if (R6){
      Room_6 (6);
    } 
    if (R7){
      Room_7(7);
    } 
  // Entry labels come last so their vertical grid lines are drawn over the room lines.
  drawEntryLabels();  
}

public void keyPressed(){
  if (key == '-'){  
    println(mouseX+" "+mouseY);
    if (mouseX > plotX1 && mouseX < plotX2 && mouseY > plotY1 && mouseY < plotY2){ 
      focus = (mouseX - plotX1); // focus point of mouse position on X-axis graph
      distGraph =  plotX2 - plotX1;
      range = (entryMax - entryMin); // range of X-axis currently shown
      variableGraphRange = range/distGraph;
      println(variableGraphRange);
      // The entry under the cursor: entryMin plus the cursor's distance from the plot's left edge,
      // scaled by the shown range. With entryMin 1000, range 814 and the cursor 407 px in,
      // theEntryUsed becomes 1407.
      theCursorEntry = entryMin + variableGraphRange*focus;
      theEntryUsed = parseInt(theCursorEntry); // Temp used for display on room objects in room
      println("THIS"+ theEntryUsed);
    }
  }
}

  // Method to draw rooms within EVL based upon the selected X axis time value.
  public void drawRooms(int entry) {

    // room 7 in TSV file
    roomColor = getRoomColor(7.0F,entry); // color from readings near the selected entry
    fill(roomColor);
    rect (95, 68, 299, 189);

    // room 1 in TSV file
    roomColor = getRoomColor(1.0F,entry); // color from readings near the selected entry
    fill(roomColor);
    rect (307, 71, 510, 190);
    
   // room 2 in TSV file
    roomColor = getRoomColor(2.0F,entry); // color from readings near the selected entry
    fill(roomColor);
    rect (517, 68, 712, 260);
    
    // room 3 in TSV file
    roomColor = getRoomColor(3.0F,entry); // color from readings near the selected entry
    fill(roomColor);
    rect (517, 267, 711, 355);
    
    // room 4 in TSV file
    roomColor = getRoomColor(4.0F,entry); // color from readings near the selected entry
    fill(roomColor);
    rect (408, 238, 510, 355);
    
    // room 5 in TSV file
    roomColor = getRoomColor(5.0F,entry); // color from readings near the selected entry
    fill(roomColor);
    rect (307, 239, 403, 356);
    
    // room 6 in TSV file
    roomColor = getRoomColor(6.0F,entry); // color from readings near the selected entry
    fill(roomColor);
    rect (97, 239, 298, 359);
    
}

  // Finds the room's reading near the given row, prints its temperature and returns its color
  public int getRoomColor(float whichRoom,int curIndex) {
    

    float curMinute = data.getFloat(curIndex, 4);
    
    // Rows curIndex-6 through curIndex+6 are scanned, so curIndex must lie in [6,
    // entries.length-7] to keep every scanned row inside the table. Outside that range nothing is
    // read and the previous color is returned.
    if (curIndex >=6 && curIndex <= entries.length - 7) { // valid indices, rows checked are +/- 6 
      int lowCheck = curIndex - 6; // 6 rows before
      int highCheck = curIndex + 6;  // 6 rows after
    
      for (int i = lowCheck; i <= highCheck; i++) {
         // Column 6 holds the room id and column 4 the minute. A room only counts when its reading
         // shares the selected row's minute. Each match repaints the color and the printed value,
         // so the last match among the 13 rows wins.
         if (data.getFloat(i, 6) == whichRoom) { 
            if (data.getFloat(i, 4) == curMinute) { // same minute value
              int temperature = parseInt(data.getFloat(i, 7)); // read temperature readout
              // color of room based upon temperature readout
                if (temperature >= 90) { //red
                  theColor = color(0xFFFF0000, 150);
                } 
                else if (temperature < 90  && temperature >= 84) { //orange
                  theColor = color(0xFFFF7300, 150);
                }
                else if (temperature < 84  && temperature >= 79) { //yellow
                  theColor = color(0xFFFFF700, 150);
                }
                else if (temperature < 79  && temperature >= 74) { // green
                  theColor = color(0xFF00FFB7, 150);
                }
                else if (temperature < 74 && temperature >= 69) { // light blue
                  theColor = color(0xFF0077FF, 150);
                }
                else if (temperature < 69  && temperature >= 64) { // blue
                  theColor = color(0xFF001EFF, 150);
                }
                else if (temperature < 64 && temperature >= 54) { // indigo
                  theColor = color(0xFF3700FF, 150);
                }
                else if (temperature < 54) { // violet
                  theColor = color(0xFF9000FF, 150);
                }
              
              // Prints temperature on room graphic drawn
              stroke(255); //white text
              // PFont
              font = loadFont("Gisha-32.vlw");
              textFont(font);
              String value = ""; // Prints value to room on image
              if (!celciusFlag){
                value = parseInt(data.getFloat(i, 7))+""; // temperature number
              } else if (celciusFlag){
                value = parseInt(data.getFloat(i, 8))+""; // temperature number
              }
              
              // Text position of each room on the image
              if (whichRoom == 7.0){
                text(value, 167, 120);
              } else
                if(whichRoom == 1.0){
                text(value, 375, 120);
              } else
                if(whichRoom == 2.0){
                text(value, 584, 165);
              } else
                 if(whichRoom == 3.0){
                text(value, 580, 315);
              } else
                 if(whichRoom == 4.0){
                text(value, 462, 295);
              } else
                if(whichRoom == 5.0){
                text(value, 329, 295);
              } else
                if(whichRoom == 6.0){
                text(value, 154, 295);
              }
            } 
        } 
      } 
    } 
    // theColor is a field, not a local, so when no row matches it still holds the color from the
    // last room that did.
    return theColor;
  } 
  



class FloatTable {
  int rowCount;
  int columnCount;
  float[][] data;
  String[] rowNames;
  String[] columnNames;

  FloatTable(String filename) {
    // The first line is the header. The first header cell labels the row-name column, so it is
    // dropped. That leaves columnNames[k] naming data column k.
    String[] rows = loadStrings(filename);

    columnNames = split(rows[0], TAB);
    columnNames = subset(columnNames, 1);
    scrubQuotes(columnNames);
    columnCount = columnNames.length;

    rowNames = new String[rows.length-1];
    // Sized for every line. Blank and '#' lines are skipped, so rowCount can end smaller than
    // this.
    data = new float[rows.length-1][];

    // start reading at row 1, because the first row was only the column headers
    for (int i = 1; i < rows.length; i++) {
      if (trim(rows[i]).length() == 0) {
        continue; // skip empty rows
      }
      if (rows[i].startsWith("#")) {
        continue;  // skip comment lines
      }

      // split the row on the tabs
      String[] pieces = split(rows[i], TAB);
      scrubQuotes(pieces);

      // copy row title
      rowNames[rowCount] = pieces[0];
      // copy data into the table starting at pieces[1]
      data[rowCount] = parseFloat(subset(pieces, 1));
      rowCount++;
    }
    // resize the 'data' and 'rowNames' arrays as necessary
    data = (float[][]) subset(data, 0, rowCount);
    rowNames = subset(rowNames, 0, rowCount);
  }

  // cleans up quotes, used whenever building String arrays
  public void scrubQuotes(String[] array) {
    for (int i = 0; i < array.length; i++) {
      // Only values longer than two characters lose their outer quotes. A lone "" is instead
      // turned into " by the replace below. For example, "a""b" becomes a"b.
      if (array[i].length() > 2) {
        // remove quotes at the start and end, if present
        if (array[i].startsWith("\"") && array[i].endsWith("\"")) {
          array[i] = array[i].substring(1, array[i].length()-1);
        }
      }
      // double quotes are escaped (two in a row) in CSV and other formats
      array[i] = array[i].replaceAll("\"\"", "\"");
    }
  }

  public int getRowCount() {
    return rowCount;
  }

  public String getRowName(int row) {
    return rowNames[row];
  }

  public String[] getRowNames() {
    return rowNames;
  }

  // Find a row by its name, returns -1 if no row found. This will return
  // the first row that matches the name, so if you have rows with the same
  // name, you'll have to get the list of row names and iterate yourself.
  public int getRowIndex(String name) {
    for (int row = 0; row < rowCount; row++) {
      if (rowNames[row].equals(name)) {
        return row;
      }
    }
    return -1;  // not found
  }

  public int getColumnCount() {
    return columnCount;
  }

  public String getColumnName(int column) {
    return columnNames[column];
  }

  public String[] getColumnNames() {
    return columnNames;
  }

  public float getFloat(int row, int column) {
    // Out-of-range indices throw here, while isValid returns false for them instead.
    if (row < 0 || row >= data.length) {
      throw new RuntimeException("There is no row " + row);
    } 
    if (column < 0 || column >= data[row].length) {
      throw new RuntimeException("Row " + row + " does not have a column " + column);
    }
    return data[row][column];
  }

  // Returns true if this is a valid (non-NaN) value. Returns false if the row
  // or column is outside the bounds, or the value stored is set to 'NaN'.
  public boolean isValid(int row, int column) {
    if (row < 0) return false;
    if (row >= rowCount) return false;

    if (column >= data[row].length) return false;
    if (column < 0) return false;

    return !Float.isNaN(data[row][column]);
  }

  // Find the minimum value in a column. If there are only NaN values,
  // Float.MAX_VALUE is returned. (NaN values on this and the following methods are skipped).
  public float getColumnMin(int col) {
    // When a column has no valid value, Float.MAX_VALUE comes back. Callers must check for that
    // rather than treat it as a reading.
    float m = Float.MAX_VALUE;
    for (int row = 0; row < rowCount; row++) {
      if (isValid(row, col)) {
        if (data[row][col] < m) {
          m = data[row][col];
        }
      }
    }
    return m;
  }

  // Find the maximum value in a column
  public float getColumnMax(int col) {
    // When no value is valid, -Float.MAX_VALUE is returned.
    float m = -Float.MAX_VALUE;
    for (int row = 0; row < rowCount; row++) {
      if (isValid(row, col)) {
        if (data[row][col] > m) {
          m = data[row][col];
        }
      }
    }
    return m;
  }

  // Find the minimum value in a row
  public float getRowMin(int row) {
    float m = Float.MAX_VALUE;
    for (int col = 0; col < columnCount; col++) {
      if (isValid(row, col)) {
        if (data[row][col] < m) {
          m = data[row][col];
        }
      }
    }
    return m;
  }

  // Find the maximum value in a row
  public float getRowMax(int row) {
    float m = -Float.MAX_VALUE;
    for (int col = 0; col < columnCount; col++) {
      if (isValid(row, col)) {
        if (data[row][col] > m) {
          m = data[row][col];
        }
      }
    }
    return m;
  }

  // Find the minimum value in the table
  public float getTableMin() {
    float m = Float.MAX_VALUE;
    for (int row = 0; row < rowCount; row++) {
      for (int col = 0; col <  columnCount; col++) {
        if (isValid(row, col)) {
          if (data[row][col] < m) {
            m = data[row][col];
          }
        }
      }
    }
    return m;
  }

  // Find the maximum value in the table
  public float getTableMax() {
    float m = -Float.MAX_VALUE;
    for (int row = 0; row < rowCount; row++) {
      for (int col = 0; col < columnCount; col++) {
        if (isValid(row, col)) {
          if (data[row][col] > m) {
            m = data[row][col];
          }
        }
      }
    }
    return m;
  }
}

  public static void main(String[] passedArgs) {
    // --present runs the sketch full screen over the given background color.
    PApplet.main(new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "jkinah2_project1" });
  }
}
