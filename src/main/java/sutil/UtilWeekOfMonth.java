/*
 * Holds one week's number with its start and end dates as strings; a plain bean with no checks, so
 * date format and ordering are whatever the caller sets.
 */
package sutil;

/**
 * 클래스 설명
 * 주차별 시작일, 끝시작을 가져오기 위한 Util 클래스입니다.
 * @Class : UtilWeekOfMonth.java
 */

public class UtilWeekOfMonth {

	/** 주차 **/
	private int week;
	/** 시작일 **/
	private String startDate;
	/** 종료일 **/
	private String endDate;

	/**
	 * Leaves week at 0 and both dates null until the setters run.
	 */
	public UtilWeekOfMonth() {
		super();
	}

	public UtilWeekOfMonth(int week, String startDate, String endDate) {
		this.week = week;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	public int getWeek() {
		return week;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
