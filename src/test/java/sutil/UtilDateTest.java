/*
 * Checks UtilDate's conversions between stored yyyyMMdd[HHmmss] strings and screen formats, with
 * and without a shift between the server's zone and the user's. Also covers day, month and week
 * arithmetic. Tests that set GMTFLAG rely on the reload after each test, and the default locale is
 * Korean for the whole class and restored at the end.
 */
package sutil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UtilDateTest {
	private static Locale locale;

	// week rows follow the default calendar: the portal's, Sunday first
	@BeforeAll
	static void korean() {
		// Saves the default locale so that restoreLocale can put it back.
		locale = Locale.getDefault();
		Locale.setDefault(Locale.KOREA);
	}

	@AfterAll
	static void restoreLocale() {
		Locale.setDefault(locale);
	}

	@AfterEach
	void reload() {
		Application.loadNew();
	}

	@Test
	void jspDateWithTheShippedSettingsOnlyFormats() {
		// With GMTFLAG 0 the zone is ignored. 14 digits give date and time, 8 digits (after
		// trimming) give only the date, 4 digits pass through, and 10 digits give "-1".
		assertEquals("2002-01-13 09:00", UtilDate.getJspDate("20020113090000", "Etc/GMT", "HH:mm"));
		assertEquals("2002-01-13", UtilDate.getJspDate(" 20020113 ", "Etc/GMT", "HH:mm"));
		assertEquals("2002-01-13", UtilDate.getJspDate("20020113090000", "Etc/GMT"));
		assertEquals("2002", UtilDate.getJspDate("2002", "Etc/GMT"));
		assertEquals("-1", UtilDate.getJspDate("2002011309", "Etc/GMT", "HH:mm"));
		assertEquals("-1", UtilDate.getJspDate("2002011309", "Etc/GMT"));
		// Here the sixth argument, 0, turns conversion off; with 1, as in the next test, GMT 09:00
		// becomes Seoul 18:00.
		assertEquals("13-JAN-2002 09:00 AM", UtilDate.getJspDate("20020113090000", "dd-MMMM-yyyy", "hh:mm a", "Etc/GMT", "Asia/Seoul", 0, 1));
	}

	@Test
	void jspDateConvertsFromTheServerZoneToTheUsers() {
		Application.GMTFLAG = 1;
		// With GMTFLAG 1, these results read the stored value as Seoul time: 09:00 in Seoul is
		// 00:00 GMT. A bare date counts as midnight, so 20020113 falls on the 12th in GMT.
		assertEquals("2002-01-13 00:00", UtilDate.getJspDate("20020113090000", "Etc/GMT", "HH:mm"));
		assertEquals("2002-01-12", UtilDate.getJspDate("20020113", "Etc/GMT"));
		// a user zone with daylight saving, which the server has not applied, loses an hour
		assertEquals("2002-01-12 18:00", UtilDate.getJspDate("20020113090000", "America/New_York", "HH:mm"));
		assertEquals("2002-01-13 09:00", UtilDate.getJspDate("20020113090000", "Asia/Seoul", "HH:mm"));
		assertEquals("13-JAN-2002 06:00 PM", UtilDate.getJspDate("20020113090000", "dd-MMMM-yyyy", "hh:mm a", "Etc/GMT", "Asia/Seoul", 1, 1));
		assertEquals("-1", UtilDate.getJspDate("2002011309", "yyyy", "HH", "Etc/GMT", "Asia/Seoul", 1, 1));
	}

	@Test
	void privateOfficeDates() {
		// "ym" keeps year and month, and "md" keeps month and day, joined by a dot.
		assertEquals("2002.01", UtilDate.CS_getJspDate_ymd("20020113", "ym", "Asia/Seoul"));
		assertEquals("01.13", UtilDate.CS_getJspDate_ymd("20020113", "md", "Asia/Seoul"));
		assertEquals("2002-01-13 00:00", UtilDate.CS_getJspDate("20020113000000", "yyyy-MM-dd", "HH:mm", 0, "Asia/Seoul"));
		// a screen asking for GMT reads the stored value as GMT and shows it in Seoul time
		assertEquals("2002-01-13 09:00", UtilDate.CS_getJspDate("20020113000000", "yyyy-MM-dd", "HH:mm", 1, "America/New_York"));
		assertEquals("20020113090000", UtilDate.CS_getEjbDate("20020113090000", "yyyy-MM-dd", "HH:mm", 0, "Asia/Seoul"));
		// Flag 1 moves the Seoul value back nine hours to GMT, while flag 0 returns it unchanged.
		assertEquals("20020113000000", UtilDate.CS_getEjbDate("20020113090000", "yyyy-MM-dd", "HH:mm", 1, "Asia/Seoul"));
		// An 8-digit date counts as midnight, so it becomes 15:00 on the day before.
		assertEquals("20020112150000", UtilDate.CS_getEjbDate("20020113", "yyyy-MM-dd", "HH:mm", 1, "Asia/Seoul"));
	}

	@Test
	void ejbDateConvertsFromTheUserZoneToTheServers() {
		assertEquals("20020113090000", UtilDate.getEjbDate("20020113090000", "yyyy", "", "Etc/GMT", "Asia/Seoul", 0, 1));
		// With the flag at 1, the user's Seoul value is stored as GMT, nine hours earlier.
		assertEquals("20020113000000", UtilDate.getEjbDate("20020113090000", "yyyy", "", "Etc/GMT", "Asia/Seoul", 1, 1));
		assertEquals("20020113", UtilDate.getEjbDate("20020113", "Etc/GMT"));
		Application.GMTFLAG = 1;
		// With GMTFLAG 1, an 8-digit GMT date gains the nine hours of the server offset and so
		// gets a time; 9 digits give "-1".
		assertEquals("20020113090000", UtilDate.getEjbDate("20020113", "Etc/GMT"));
		assertEquals("-1", UtilDate.getEjbDate("200201130", "Etc/GMT"));
	}

	@Test
	void dayArithmetic() {
		// 30 January plus 5 days is 4 February: cal_date gives MMdd as a number, 204, and
		// cal_date2 gives yyyyMMdd.
		assertEquals(204, UtilDate.cal_date("20020130", 5));
		assertEquals(20020204, UtilDate.cal_date2("20020130", 5));
		Calendar c = UtilDate.cal_date3("20020130", 5);
		// Calendar months count from 0, so February is 1.
		assertEquals(1, c.get(Calendar.MONTH));
		assertEquals(4, c.get(Calendar.DATE));
		assertEquals("2월 04", UtilDate.view_date_forweek("20020130", 5, "ko"));
		assertEquals("Feb. 04", UtilDate.view_date_forweek("20020130", 5, "en"));
		// Without a language argument, the English form is used.
		assertEquals("May. 01", UtilDate.view_date_forweek("20020430", 1));
		assertEquals("20030104", UtilDate.getRelativeDate("20021230", 5));
		// 31 February does not exist, so the one-month step stops at the 28th.
		assertEquals("20020228", UtilDate.getRelativeMonth("20020131", 1));
		// 13 January 2002 is a Sunday, which is Calendar.SUNDAY, 1.
		assertEquals(1, UtilDate.getDaysOfWeek("20020113"));
	}

	@Test
	void monthLengthsAndDays() {
		// 2000 is a leap year as a multiple of 400, while 1900 is only a multiple of 100 and is
		// not. Six or eight digits both work, and month 13 gives 0.
		assertEquals(29, UtilDate.getLastDayOfMonth("200002"));
		assertEquals(28, UtilDate.getLastDayOfMonth("190002"));
		assertEquals(30, UtilDate.getLastDayOfMonth("20020401"));
		assertEquals(31, UtilDate.getLastDayOfMonth("200201"));
		assertEquals(0, UtilDate.getLastDayOfMonth("200213"));

		UtilDayOfMonth[] days = UtilDate.getDaysOfMonth("20020201");
		assertEquals(28, days.length);
		assertEquals(1, days[0].getDay());
		// 1 February 2002 is a Friday, 5, so Sunday counts as 0 and the 3rd gives 0.
		assertEquals(5, days[0].getWeekDay());
		assertEquals(0, days[2].getWeekDay());
		// Thursday the 28th is given 8 work hours.
		assertEquals(8f, days[27].getWorkHour());
	}

	@Test
	void weeksOfAMonthRunToSunday() {
		// Weeks run Monday to Sunday, so starting on a Friday gives a three-day first week, and
		// the month's end cuts the fifth week short.
		assertWeeks(UtilDate.getWeeksOfMonth("20020201"), "1:20020201-20020203", "2:20020204-20020210", "3:20020211-20020217", "4:20020218-20020224", "5:20020225-20020228");
		// 31 March 2024 is a Sunday: it closes the fifth Monday-to-Sunday week, and no sixth follows
		assertWeeks(UtilDate.getWeeksOfMonth("20240301"), "1:20240301-20240303", "2:20240304-20240310", "3:20240311-20240317", "4:20240318-20240324", "5:20240325-20240331");
	}

	private static void assertWeeks(UtilWeekOfMonth[] weeks, String... expected) {
		assertEquals(expected.length, weeks.length);
		for (int i = 0; i < weeks.length; i++)
			assertEquals(expected[i], weeks[i].getWeek() + ":" + weeks[i].getStartDate() + "-" + weeks[i].getEndDate());
	}

	@Test
	void periods() {
		assertArrayEquals(new String[] { "200211", "200212", "200301", "200302" }, UtilDate.getMonthsDuringPeriod("20021115", "20030210"));
		// The order of the two dates does not matter, and month 13 gives null.
		assertArrayEquals(new String[] { "200211", "200212", "200301", "200302" }, UtilDate.getMonthsDuringPeriod("20030210", "20021115"));
		assertNull(UtilDate.getMonthsDuringPeriod("20021315", "20030210"));

		// 21 of January's 31 days, all of February, 20 of March's 31 days
		assertEquals(2.32f, UtilDate.getMonthsBetweenPeriod("20020110", "20020320"), 0.01f);

		// The count is absolute and crosses years: 30 December to 4 January is 5 days.
		assertEquals(5, UtilDate.getDaysBetweenPeriod("20021230", "20030104"));
		assertEquals(5, UtilDate.getDaysBetweenPeriod("20030104", "20021230"));
		assertEquals(366, UtilDate.getDaysBetweenPeriod("20000101", "20010101"));
		// 365 + 366 + 365 = 1096 days, with 2000 as the leap year.
		assertEquals(1096, UtilDate.getDaysBetweenPeriod("19990101", "20020101"));
	}

	/**
	 * Each key is yyyyMM plus the week number. 15 January 2024, a Monday, starts January's third
	 * week, and 5 March 2024 falls in March's second week.
	 */
	@Test
	void weekKeysAreTheMonthAndTheWeekNumber() {
		// 20 Feb 2002 is in February's week 4 of 5; 10 March 2002 is in March's week 3
		assertArrayEquals(new String[] { "2002024", "2002025", "2002031", "2002032", "2002033" },
				UtilDate.getWeeksDuringPeriod("20020220", "20020310"));
		// February 2024, the month between, comes whole: weeks 1 to 5
		assertArrayEquals(new String[] { "2024013", "2024014", "2024015", "2024021", "2024022", "2024023", "2024024", "2024025", "2024031", "2024032" },
				UtilDate.getWeeksDuringPeriod("20240115", "20240305"));
	}

	@Test
	void differenceCountsMidnights() {
		TimeZone zone = TimeZone.getDefault();
		// Seoul is nine hours east of UTC
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
		try {
			Calendar c = Calendar.getInstance();
			// Both times come from the same Calendar, so they keep the same current seconds and
			// milliseconds.
			c.set(2002, 0, 13, 23, 0);
			java.util.Date late = c.getTime();
			c.set(2002, 0, 14, 1, 0);
			// The times are only two hours apart, but one midnight lies between them, so the
			// difference is 1.
			assertEquals(1, UtilDate.getDifference(late, c.getTime()));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	void specAndAddedTimes() {
		assertEquals("2002/01/13 09:30:05", UtilDate.getSpecTime("yyyy/MM/dd HH:mm:ss", "20020113093005"));
		// An 8-digit value is read as midnight, and 7 digits give null.
		assertEquals("2002/01/13 00:00", UtilDate.getSpecTime("yyyy/MM/dd HH:mm", "20020113"));
		assertNull(UtilDate.getSpecTime("yyyy", "2002011"));
		// The amount uses the same digit layout: "00000005" adds 5 days, taking 30 January to 4
		// February.
		assertEquals("20020204", UtilDate.getAddTime("20020130", "00000005", "yyyyMMdd"));
		// "00000000020000" adds 2 hours, so 30 January 23:00 becomes 31 January 01:00, shown as
		// yyyyMMddHH.
		assertEquals("2002013101", UtilDate.getAddTime("20020130230000", "00000000020000", "yyyyMMddHH"));
	}
}
