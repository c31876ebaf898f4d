/*
 * Holds a mutable record of a day number, its work hours and its weekday, all 0 until set through
 * the full constructor or the setters. The values are stored exactly as given, with no range
 * checks and no relation enforced between them.
 */
package sutil;

public class UtilDayOfMonth {

    private int day = 0;
    private float workHour = 0;
    private int weekDay = 0;
    
    /**
     * 생성자
     */
     public UtilDayOfMonth() {}
     
    /**
     * 생성자
     * @param day int
     * @param workHour float
     * @param weekDay int
     */
     public UtilDayOfMonth(int day, float workHour, int weekDay) {
     	this.day = day;
     	this.workHour = workHour;
     	this.weekDay = weekDay;
     }
     
     public int getDay() {
     	return day;
     }

     public float getWorkHour() {
        return workHour;
     }
     
     public int getWeekDay() {
     	return weekDay;
     }
     
    public void setDay(int day) {
    	this.day = day;
    }
    
    public void setWorkHour(float workHour) {
    	this.workHour = workHour;
    }
    
    public void setWeekDay(int weekDay) {
    	this.weekDay = weekDay;
    }
}
