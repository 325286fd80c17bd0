# Writes sample readings in the layout of the EVL's history7.tsv export (see README.md):
# hourly readings of the seven rooms, August 2005 to April 2011, one room a row, the years on the
# rows that the sketch's year buttons name. Deterministic: the same file on every run.
function noise() {
  seed = (seed * 16807) % 2147483647
  return seed / 2147483647 - 0.5
}
function emit(year, rowsInYear, start, period,    readings, k, h, prev, doy, h24, m, d, days, room, f) {
  readings = int((rowsInYear + 6) / 7)
  if (start < 0) { start = period - readings; period = readings } # hourly up to the year's end
  prev = -1
  for (k = 0; k < readings; k++) {
    h = start + int(k * period / readings)
    doy = int(h / 24)
    h24 = h % 24
    m = 1
    d = doy
    while (d >= (days = monthDays[m] + (m == 2 && year % 4 == 0))) { d -= days; m++ }
    for (room = 1; room <= 7 && rowsInYear > 0; room++) {
      f = base[room] - 7 * cos(2 * 3.14159265 * (doy - 20) / 365) + 1.5 * sin(2 * 3.14159265 * (h24 - 9) / 24) + noise()
      f = sprintf("%.1f", f)
      printf "%d\t%d\t%d\t%d\t%d\t%d\t%d\t%d\t%s\t%.1f\n", row++, m, d + 1, year, (h24 % 12 == 0) ? 12 : h24 % 12,
        (h == prev), (h24 < 12) ? 1 : 2, room, f, (f - 32) * 5 / 9
      rowsInYear--
    }
    prev = h
  }
}
BEGIN {
  split("31 28 31 30 31 30 31 31 30 31 30 31", monthDays, " ")
  split("72 68 84 60 76 64 80", base, " ")
  seed = 20050815
  print "id\tmonth\tday\tyear\thour\tminute\tampm\troom\tTemperature (F)\tTemperature (C)"
  emit(2005, 23219, -1, 8760)
  emit(2006, 58111, 0, 8760)
  emit(2007, 53237, 0, 8760)
  emit(2008, 61145, 0, 8784)
  emit(2009, 59009, 0, 8760)
  emit(2010, 61360, 0, 8760)
  emit(2011, 20160, 0, 2880)
}
