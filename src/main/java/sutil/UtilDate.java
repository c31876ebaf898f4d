package sutil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * File Description : 날짜에 관한것을 처리하는 함수들
 *<pre>
 *- Function List
 *
 *  1. replaceM          (첫 M부터 마지막 M까지의 길이가 3을 넘으면 그 부분을 MMM으로 바꾸어 준다)
 *  2. getJspDate        (jsp에서 사용할 날짜로 변환한다.. 서버의 타임존과 시스템의 설정에 따라)
 *  3. getJspDate        (jsp에서 사용할 날짜로 변환한다.. 시간은 빼고)
 *  4. getJspDate        (원하는 패턴과 타임존 설정에 따라 날짜를 변화시켜준다)
 *  5. CS_getJspDate_ymd (프라이빗 사무실에 사용한다.. ym모드와 md모드로 날짜를 출력시켜준다)
 *  6. CS_getJspDate     (프라이빗 사무실에 사용한다.. 문자열의 길이 만큼 날짜를 리턴)
 *  7. getToDay          (현재의 날짜를 리턴)
 *  8. getThisDay        (해당 Calendar로 부터 날짜를 리턴)
 *  9. cal_date          (날짜 연산)
 * 10. view_date_forweek (20020110을 "1월 10" 형식으로 리턴)
 * 11. getCurrentTime    (현재의 시간을 리턴한다... ex) 000000 ~ 235959)
 * 12. getRelativeDate   (주어진 날로 부터 n일 전/후의 일자를 구한다)
 * 13. getDaysOfMonth    (주어진일자의 해당월 일자를 구한다..)
 * 14. getLastDayOfMonth (해당월에서 몇개의 일자가 있는지 .. 29, 30..)
 * 15. getMonthsBetweenPeriod (두개의 시작과 끝 사이의 개월수)
 *</pre>
 **/
public class UtilDate {

    /**
     * replaceM( 날짜 형식에서 첫 M과 마지막 M 사이의 길이가 3을 넘으면 그 부분을 MMM으로 교체한다..
     * @param  format   : M이 붙어 있는 날짜 형식
     * @return 1. 해당하지 않으면 형식 그대로
     *         2. 해당하면 첫 M부터 마지막 M까지를 MMM으로 교체한 형식
     */
    static public String replaceM(String format) {
        // Only the span from the first M to the last M is checked; anything between them, even
        // other letters, is replaced too. Example "dd-MMMM-yyyy" becomes "dd-MMM-yyyy", while
        // "MM/dd" and "MMM" stay unchanged. With no M both indexes are -1, the difference is 0 and
        // the format is returned as is.
        int index1 = -1;
        int index2 = -1;
        String format1 = "";
        String format2 = "";

        //변환전의 format을 기억
        String temp = format;
        //M이 나온 첫 번째 index
        index1 = format.indexOf("M");
        //M이 나온 마지막 index
        index2 = format.lastIndexOf("M");

        //두개의 차이가 2보다 클경우 그 사이를 MMM으로 교체해준다.
        if (index2 - index1 > 2) {
            //첫 M 앞부분
            format1 = format.substring(0, index1);
            //마지막 M 뒷부분
            format2 = format.substring(index2 + 1, format.length());
            //MMM을 끼워넣는다.
            format = format1 + "MMM" + format2;
        }

        return format;
    }

    /**
     *
     * 설   명 : jsp에서 사용할 날짜로 변환한다.. 서버의 타임존과 시스템의 설정에 따라 변환한다.
     *         타임존을 설정하지 않은 시스템및 사용자도 처리해준다..
     *         주의: 문자열의 길이가 8미만일경우 동작안한다..
     *         그밖에 지정되지 않는것은 들어온 값을 그대로 리턴한다.
     * @param  resultdate    : 문자열의 길이 8이상 ex) 20020113 , 20020113000000
     * @param  user_timezone : 사용자의 타임존
     * @param  languagetime  : 날짜 형식 뒤에 붙일 시간 형식
     * @return 변환된 날짜(대문자), 오류가 나면 "-1"
     */
    static public String getJspDate(String resultdate, String user_timezone, String languagetime) {

        // A new formatter is made on every call. SimpleDateFormat is not thread-safe, so these
        // must not be moved to shared static fields without synchronization. Both parse in the JVM
        // default time zone until setTimeZone is called.
        SimpleDateFormat cal0 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat cal1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat fmt = null;
        Date date = null;
        Calendar c = null;
        String temp = null;
        String format = null;

        //M 형식을 MMM으로 재설정한 날짜 형식
        format = replaceM(Application.getValue("DATE_FORMAT"));

        //서버의 타임존
        String server_timezone = Application.SERVER_GMT;
        //시스템의 타임존을 적용하였는가...
        int applydb = Application.GMTFLAG;
        //현재타임존이 썸머타임인가
        int summertime = Application.DAYLIGHTFLAG;

        // The order of checks matters: null and empty input, or an empty format, return before any
        // parsing. Input shorter than 8 characters is returned trimmed and unchanged rather than
        // as an error.
        try {
            temp = UtilCommon.Trim(resultdate);

            //표시하고자 하는 날짜의 형식이 없는가
            if (temp == null || temp.equals("") || format.equals("") || temp.length() < 8) {
                //날짜가 아닌경우 다시 리턴한다
                return temp;
            }

            //시스템의 타임존을 적용시키고 타임존이 -1값을 안가졌는가
            if (!(applydb == 1 && !server_timezone.equals("-1") && !user_timezone.equals("-1"))) {
                //시스템의 타임존을 적용하지 않는다( 체크박스가 해제되있다 )
                if (temp.length() == 8) {
                    fmt = new SimpleDateFormat( format, Locale.ENGLISH );
                    //서버에서 불러온 날
                    date = cal0.parse( temp );
                    //날짜를 포멧한다
                    temp = fmt.format( date );
                } else if (temp.length() > 8) {
                    // Any input longer than 8 characters is parsed as yyyyMMddHHmmss. parse reads
                    // only a leading prefix, so a 10-character input can still throw
                    // ParseException and return "-1".
                    fmt = new SimpleDateFormat( format + " " + languagetime, Locale.ENGLISH );
                    //서버에서 불러온 날
                    date = cal1.parse( temp );
                    //날짜를 포멧한다
                    temp = fmt.format( date );
                }

                //statement안에 들어가줄 temp를 대문자로 변환한다
                temp = temp.toUpperCase();
                // Upper-casing affects only letters in the output, such as English month names and
                // AM/PM markers.
                return temp;

            }

            //서버의 타임존으로 설정
            TimeZone S_zone = TimeZone.getTimeZone( server_timezone );
            //사용자의 TimeZone 설정 => 화면에 보여지는 tz를 가져온다..
            TimeZone C_zone = TimeZone.getTimeZone( user_timezone );

            // The stored value is read as wall-clock time in the server zone, then printed as
            // wall-clock time in the user zone. Example: server "Etc/GMT" 20020113090000 shown for
            // "Asia/Seoul" becomes 18:00 on the same day.
            if (temp.length() == 8) {
                fmt = new SimpleDateFormat( format, Locale.ENGLISH );
                //서버의 타임존 변환
                cal0.setTimeZone( S_zone );
                //서버에서 불러온 날
                date = cal0.parse( temp );
                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance( S_zone, Locale.ENGLISH );
                    c.setTime( date );
                    // Subtracting one hour may move the day back, so an 8-digit date at 00:00 can
                    // print as the previous day.
                    c.add( Calendar.HOUR, -1 );
                    date = c.getTime();
                }
                //유져의 타임존 변환
                fmt.setTimeZone( C_zone );
                //날짜를 포멧한다
                temp = fmt.format(date);
            } else if (temp.length() > 8) {
                fmt = new SimpleDateFormat( format + " " + languagetime, Locale.ENGLISH );
                //서버의 타임존 변환
                cal1.setTimeZone( S_zone );
                //서버에서 불러온 날
                date = cal1.parse( temp );
                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance( S_zone, Locale.ENGLISH );
                    c.setTime( date );
                    c.add( Calendar.HOUR, -1 );
                    date = c.getTime();
                }
                //유져의 타임존 변환
                fmt.setTimeZone( C_zone );
                //날짜를 포멧한다
                temp = fmt.format(date);
            }

            //statement안에 들어가줄 temp를 대문자로 변환한다
            temp = temp.toUpperCase();
            return temp;
        } catch(Exception e) {
            e.printStackTrace();
            return "-1";
        } catch(Throwable e) {
            return temp;
        }
    }

    /**
     * 설   명 : jsp에서 사용할 날짜로 변환한다.. (시간은 빼고) 서버의 타임존과 시스템의 설정에 따라 변환한다.
     *         타임존을 설정하지 않은 시스템및 사용자도 처리해준다..
     *         주의: 문자열의 길이가 8미만일경우 동작안한다..
     *         길이가 8, 14가 아닌 날짜는 "-1"을 리턴한다.
     * @param  resultdate    : 문자열의 길이 8 또는 14 ex) 20020113 , 20020113000000
     * @param  user_timezone : 사용자의 타임존
     * @return 변환된 날짜(대문자), 오류가 나면 "-1"
     */
    static public String getJspDate(String resultdate, String user_timezone) {

        SimpleDateFormat cal0 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat cal1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat fmt = null;
        Date date = null;
        Calendar c = null;
        String temp = null;
        String format = "";

        //M 형식을 MMM으로 재설정한 날짜 형식
        format = replaceM(Application.getValue("DATE_FORMAT"));
        //서버의 타임존
        String server_timezone = Application.SERVER_GMT;
        //시스템의 타임존을 적용하였는가...
        int applydb = Application.GMTFLAG;
        //현재타임존이 썸머타임인가
        int summertime = Application.DAYLIGHTFLAG;

        try {
            temp = UtilCommon.Trim(resultdate);

            //표시하고자 하는 날짜의 형식이 없는가
            if (temp == null || temp.equals("") || format.equals("") || temp.length() < 8) {
                //날짜가 아닌경우 다시 리턴한다
                return temp;
            }

            //시스템의 타임존을 적용시키고 타임존이 -1값을 안가졌는가
            if (!(applydb == 1 && !server_timezone.equals("-1") && !user_timezone.equals("-1"))) {
                //시스템의 타임존을 적용하지 않는다( 체크박스가 해제되있다 )
                fmt = new SimpleDateFormat(format, Locale.ENGLISH);
                // Only lengths 8 and 14 are parsed. For any other length, date stays null and
                // format throws, so the method returns "-1". This differs from the three-argument
                // overload, which accepts any length above 8.
                if (temp.length() == 8) {
                    date = cal0.parse(temp);
                } else if (temp.length() == 14) {
                    date = cal1.parse(temp);
                }
                //길이가 8, 14가 아니면 date가 null이므로 포멧에서 예외가 난다
                temp = fmt.format(date);

                //statement안에 들어가줄 temp를 대문자로 변환한다
                temp = temp.toUpperCase();
                return temp;
            }

            //서버의 타임존으로 설정
            TimeZone S_zone = TimeZone.getTimeZone(server_timezone);
            //사용자의 TimeZone 설정 => 화면에 보여지는 tz를 가져온다..
            TimeZone C_zone = TimeZone.getTimeZone(user_timezone);
            fmt = new SimpleDateFormat(format, Locale.ENGLISH);

            if (temp.length() == 8) {
                //서버의 타임존 변환
                cal0.setTimeZone(S_zone);
                //서버에서 불러온 날
                date = cal0.parse(temp);
            } else if (temp.length() == 14) {
                //서버의 타임존 변환
                cal1.setTimeZone(S_zone);
                //서버에서 불러온 날
                date = cal1.parse(temp);
            }
            //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
            if (C_zone.useDaylightTime() && summertime == 0) {
                c = Calendar.getInstance(S_zone, Locale.ENGLISH);
                c.setTime(date);
                c.add(Calendar.HOUR, -1);
                date = c.getTime();
            }
            //유져의 타임존 변환
            fmt.setTimeZone(C_zone);
            //날짜를 포멧한다 (길이가 8, 14가 아니면 예외가 난다)
            temp = fmt.format(date);

            //statement안에 들어가줄 temp를 대문자로 변환한다
            temp = temp.toUpperCase();
            return temp;
        } catch(Exception e) {
            e.printStackTrace();
            return "-1";
        } catch(Throwable e) {
            return temp;
        }
    }

    /**
     * 설   명 : 넘겨받은 형식과 타임존 설정에 따라 클라이언트의 날짜를 리턴한다
     * @param  resultdate      : 문자열의 길이 8이상 ex) 20020113 , 20020113000000
     * @param  format          : 날짜 형식
     * @param  languagetime    : 날짜 형식 뒤에 붙일 시간 형식
     * @param  server_timezone : 서버의 타임존
     * @param  user_timezone   : 사용자의 타임존
     * @param  gmtflag         : 타임존 적용 여부 (1이면 적용)
     * @param  summertime      : 썸머타임 적용 여부
     * @return 변환된 날짜(대문자), 오류가 나면 "-1"
     */
    static public String getJspDate(String resultdate, String format, String languagetime, String server_timezone, String user_timezone, int gmtflag, int summertime) {
        // Unlike the overloads above, the format, zones and flags all come from the caller instead
        // of Application settings. A null format throws NullPointerException before the try block.
        SimpleDateFormat cal0 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat cal1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat fmt = null;
        Date date = null;
        Calendar c = null;
        String temp = null;

        //M 형식을 MMM으로 재설정하여 준다...
        format = replaceM(format);

        try {
            temp = UtilCommon.Trim(resultdate);

            //표시하고자 하는 날짜의 형식이 없는가
            if (temp == null || temp.equals("") || format.equals("") || temp.length() < 8) {
                //날짜가 아닌경우 다시 리턴한다
                return temp;
            }

            //시스템의 타임존을 적용시키고 타임존이 -1값을 안가졌는가
            if (!(gmtflag == 1 && !server_timezone.equals("-1") && !user_timezone.equals("-1"))) {
                //시스템의 타임존을 적용하지 않는다( 체크박스가 해제되있다 )
                if (temp.length() == 8) {
                    fmt = new SimpleDateFormat( format, Locale.ENGLISH );
                    date = cal0.parse( temp );
                    temp = fmt.format(date) ;
                } else if (temp.length() > 8) {
                    fmt = new SimpleDateFormat( format + " " + languagetime , Locale.ENGLISH);
                    date = cal1.parse(temp);
                    temp = fmt.format(date) ;
                }

                //statement안에 들어가줄 temp를 대문자로 변환한다
                temp = temp.toUpperCase();
                return temp;

            }

            //서버의 타임존으로 설정
            TimeZone S_zone = TimeZone.getTimeZone(server_timezone);
            //사용자의 TimeZone 설정 => 화면에 보여지는 tz를 가져온다..
            TimeZone C_zone = TimeZone.getTimeZone(user_timezone);

            if (temp.length() == 8) {
                fmt = new SimpleDateFormat( format, Locale.ENGLISH);
                //서버의 타임존 변환
                cal0.setTimeZone(S_zone);
                //서버에서 불러온 날
                date = cal0.parse(temp);

                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance(S_zone, Locale.ENGLISH);
                    c.setTime(date);
                    c.add(Calendar.HOUR, -1);
                    date = c.getTime();
                }
                //유져의 타임존 변환
                fmt.setTimeZone(C_zone);
                //날짜를 포멧한다
                temp = fmt.format(date);

            } else if (temp.length() > 8) {
                fmt = new SimpleDateFormat( format + " " + languagetime, Locale.ENGLISH);
                //서버의 타임존 변환
                cal1.setTimeZone(S_zone);
                //서버에서 불러온 날
                date = cal1.parse(temp);
                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance(S_zone, Locale.ENGLISH);
                    c.setTime(date);
                    c.add(Calendar.HOUR, -1);
                    date = c.getTime();
                }
                //유져의 타임존 변환
                fmt.setTimeZone(C_zone);
                //날짜를 포멧한다
                temp = fmt.format(date);
            }

            //statement안에 들어가줄 temp를 대문자로 변환한다
            temp = temp.toUpperCase();
            return temp;
        } catch(Exception e) {
            e.printStackTrace();
            return "-1";
        } catch(Throwable e) {
            return temp;
        }
    }
    //CS : PRIVATEOFFICE
    /************************************************************************************************
     * 설   명 : 프라이빗 사무실에 사용한다.. ym모드와 md모드로 날짜를 리턴
     ************************************************************************************************/
    static public String CS_getJspDate_ymd(String resultdate, String type, String usr_tz) {
        // The same zone is passed as both server and user zone. Time zones therefore cancel out,
        // and only the daylight one-hour shift can change the value. A null type throws
        // NullPointerException.
        if (type.equals("ym") ) {
            // An empty time pattern is passed, so an input longer than 8 characters is formatted
            // with a trailing space, which stays in the result.
            return getJspDate( resultdate, Application.getValue("CS_DATE_FORMAT_ym") , "", usr_tz , usr_tz, Application.GMTFLAG, Application.DAYLIGHTFLAG);
        } else {
            return getJspDate( resultdate, Application.getValue("CS_DATE_FORMAT_md") , "", usr_tz , usr_tz, Application.GMTFLAG, Application.DAYLIGHTFLAG);
        }
    }

    /**
     * 설   명 : 프라이빗 사무실에 사용한다.. jsp에서 사용할 날짜로 변환한다.. 서버의 타임존과 시스템의 설정에 따라 변환한다.
     *         타임존을 설정하지 않은 시스템및 사용자도 처리해준다..
     *         주의: 문자열의 길이가 8미만일경우 동작안한다..
     *         그밖에 지정되지 않는것은 들어온 값을 그대로 리턴한다.
     * @param  result_date : 문자열의 길이 8이상 ex) 20020113 , 20020113000000
     * @param  languagetime:시간 변환되는것을 붙힌다
     * @return 변환된 날짜(대문자), 오류가 나면 "-1"
     */
    static public String CS_getJspDate(String result_date, String format, String languagetime, int client_gmtFlag, String usr_tz) {

        SimpleDateFormat cal0 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat cal1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat fmt = null;
        Date date = null;
        Calendar c = null;
        String temp = null;

        //서버의 타임존
        String server_timezone = Application.SERVER_GMT;
        //시스템의 타임존을 적용하였는가...
        int applydb = Application.GMTFLAG;
        //현재타임존이 썸머타임인가
        int summertime = Application.DAYLIGHTFLAG;

        //현재 화면에서 GMT 기준을 요청하면 서버의 타임존을 GMT로 본다
        if ( client_gmtFlag == 1 ) {
           server_timezone = "Etc/GMT";
        }


        //환경설정에서 타임존 적용을 하지 않았는데
        //현재 화면에서 타임존에 대해 적용할려 할때...
        if ( client_gmtFlag == 1 &&  applydb != 1 ) {
           applydb = 1;
           summertime = 1;
           usr_tz ="Asia/Seoul";
        }

        //M 형식을 MMM으로 재설정하여 준다...
        format = replaceM(format);

        try {
            temp = UtilCommon.Trim(result_date);

            //표시하고자 하는 날짜의 형식이 없는가
            if (temp == null || temp.equals("") || format.equals("") || temp.length() < 8) {
                //날짜가 아닌경우 다시 리턴한다
                return temp;
            }

            //시스템의 타임존을 적용시키고 타임존이 -1값을 안가졌는가
            if (!(applydb == 1 && !server_timezone.equals("-1") && !usr_tz.equals("-1"))) {
                //시스템의 타임존을 적용하지 않는다( 체크박스가 해제되있다 )
                if (temp.length() == 8) {
                    fmt = new SimpleDateFormat(format, Locale.ENGLISH);
                    date = cal0.parse( temp );
                    temp = fmt.format(date);
                } else if (temp.length() > 8) {
                    fmt = new SimpleDateFormat( format + " " + languagetime , Locale.ENGLISH);
                    date = cal1.parse( temp);
                    temp = fmt.format(date);
                }
                //statement안에 들어가줄 temp를 대문자로 변환한다
                temp = temp.toUpperCase();
                return temp;
            }

            //서버의 타임존으로 설정
            TimeZone S_zone = TimeZone.getTimeZone( server_timezone );
            //현재화면의 TimeZone 설정 => 화면에 보여지는 tz를 가져온다..
            TimeZone C_zone = TimeZone.getTimeZone( usr_tz );

            if (temp.length() == 8) {
                fmt = new SimpleDateFormat( format, Locale.ENGLISH );
                //서버의 타임존 변환
                cal0.setTimeZone( S_zone );
                //서버에서 불러온 날
                date = cal0.parse( temp );
                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance(S_zone, Locale.ENGLISH );
                    c.setTime(date);
                    c.add(Calendar.HOUR, -1);
                    date = c.getTime();
                }
                //유져의 타임존 변환
                fmt.setTimeZone( C_zone );
                //날짜를 포멧한다
                temp = fmt.format(date);
            }
            else if (temp.length() > 8) {
                fmt = new SimpleDateFormat( format + " " + languagetime, Locale.ENGLISH );

                //서버의 타임존 변환
                cal1.setTimeZone( S_zone );
                //서버에서 불러온 날
                date = cal1.parse( temp );
                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance(S_zone, Locale.ENGLISH);
                    c.setTime(date);
                    c.add(Calendar.HOUR, -1);
                    date = c.getTime();
                }
                //유져의 타임존 변환
                fmt.setTimeZone(C_zone);
                //날짜를 포멧한다
                temp = fmt.format(date);
            }
            //statement안에 들어가줄 temp를 대문자로 변환한다
            temp = temp.toUpperCase();
            return temp;
        } catch(Exception e) {
            e.printStackTrace();
            return "-1";
        } catch(Throwable e) {
            return temp;
        }
    }


    /**
     * 설   명 : 프라이빗 사무실에 사용한다.. 화면의 타임존 날짜를 서버의 타임존 날짜(yyyyMMddHHmmss)로 변환한다.
     *         주의: 문자열의 길이가 8미만일경우 동작안한다..
     *         타임존을 적용하지 않거나 지정되지 않는것은 들어온 값을 그대로 리턴한다.
     * @param  result_date : 문자열의 길이 8이상 ex) 20020113 , 20020113000000
     * @return 변환된 날짜, 오류가 나면 "-1"
     */
    static public String CS_getEjbDate(String result_date, String format, String languagetime, int client_gmtFlag, String usr_tz) {

        // This is the reverse of CS_getJspDate: it reads the input in the screen zone and writes
        // it in the server zone as yyyyMMddHHmmss. It reads the flags through getValueInt instead
        // of the GMTFLAG and DAYLIGHTFLAG fields used elsewhere.
        SimpleDateFormat cal1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat fmt = null;
        Date date = null;
        Calendar c = null;
        String temp = null;

        //서버의 타임존
        String server_timezone = Application.SERVER_GMT;
        //시스템의 타임존을 적용하였는가...
        int applydb = Application.getValueInt("GMTFLAG");
        //현재타임존이 썸머타임인가
        int summertime = Application.getValueInt("DAYLIGHTFLAG");

        //현재 화면에서 GMT 기준을 요청하면 서버의 타임존을 GMT로 본다
        if ( client_gmtFlag == 1 ) {
           server_timezone = "Etc/GMT";
        }


        //환경설정에서 타임존 적용을 하지 않았는데
        //현재 화면에서 타임존에 대해 적용할려 할때...
        if ( client_gmtFlag == 1 &&  applydb != 1 ) {
           applydb = 1;
           summertime = 1;
           usr_tz ="Asia/Seoul";
        }

        //M 형식을 MMM으로 재설정하여 준다...
        format = replaceM(format);

        try {
            temp = UtilCommon.Trim(result_date);

            //표시하고자 하는 날짜의 형식이 없는가
            if (temp == null || temp.equals("") || format.equals("") || temp.length() < 8) {
                //날짜가 아닌경우 다시 리턴한다
                return temp;
            }

            //시스템의 타임존을 적용시키고 타임존이 -1값을 안가졌는가
            if (applydb == 1 && ! server_timezone.equals("-1") && !usr_tz.equals("-1") ) {
                //서버의타임존으로 설정
                TimeZone S_zone = TimeZone.getTimeZone( server_timezone );
                //현재화면의 TimeZone 설정 => 화면에 보여지는 tz를 가져온다..
                TimeZone C_zone = TimeZone.getTimeZone( usr_tz );

                // An 8-digit date is treated as midnight so it can be parsed with the 14-digit
                // pattern. Example: 20020113 becomes 20020113000000.
                if (temp.length() == 8) {
                     temp = temp + "000000";
                }

                fmt = new SimpleDateFormat( "yyyyMMddHHmmss", Locale.ENGLISH );
                //화면의 타임존으로 읽는다
                cal1.setTimeZone( C_zone );
                // Input longer than 14 characters parses only its first 14 digits. Input of 9 to
                // 13 characters throws, so the method returns "-1".
                date = cal1.parse( temp );
                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance(S_zone, Locale.ENGLISH);
                    c.setTime(date);
                    c.add(Calendar.HOUR, -1);
                    date = c.getTime();
                }
                //서버의 타임존 변환
                fmt.setTimeZone( S_zone );
                //날짜를 포멧한다
                temp = fmt.format(date);

                //statement안에 들어가줄 temp를 대문자로 변환한다
                temp = temp.toUpperCase();
            }
            return temp;
        } catch(Exception e) {
            e.printStackTrace();
            return "-1";
        } catch(Throwable e) {
            return temp;
        }
    }

    /**
     * rtz_format is used only in the empty check, and disp_format is never used.
     */
    static public String getEjbDate(String resultdate, String rtz_format, String disp_format, String server_timezone, String user_timezone, int gmtFlag, int daylightFlag) {

        SimpleDateFormat cal1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat fmt = null;
        Date date = null;
        Calendar c = null;
        String temp = null;


        //M 형식을 MMM으로 재설정하여 준다...
        rtz_format = replaceM(rtz_format);

        try {
            temp = UtilCommon.Trim(resultdate);

            //표시하고자 하는 날짜의 형식이 없는가
            if (temp == null || temp.equals("") || rtz_format.equals("") || temp.length() < 8) {
                //날짜가 아닌경우 다시 리턴한다
                return temp;
            }

            //시스템의 타임존을 적용시키고 타임존이 -1값을 안가졌는가
            if (gmtFlag == 1 && !server_timezone.equals("-1") && !user_timezone.equals("-1")) {
                //서버의타임존으로 설정
                TimeZone S_zone = TimeZone.getTimeZone(server_timezone);
                //사용자의 TimeZone 설정 => 화면에 보여지는 tz를 가져온다..
                TimeZone C_zone = TimeZone.getTimeZone(user_timezone);

                if (temp.length() == 8) {
                    temp = temp + "000000";
                }

                fmt = new SimpleDateFormat( "yyyyMMddHHmmss", Locale.ENGLISH );
                //사용자의 타임존으로 읽는다
                cal1.setTimeZone(C_zone);
                date = cal1.parse(temp);

                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && daylightFlag == 0) {
                    c = Calendar.getInstance(S_zone, Locale.ENGLISH);
                    c.setTime(date);
                    c.add(Calendar.HOUR, -1);
                    date = c.getTime();
                }
                //서버의 타임존 변환
                fmt.setTimeZone(S_zone);
                //날짜를 포멧한다
                temp = fmt.format(date);

                //statement안에 들어가줄 temp를 대문자로 변환한다
                temp = temp.toUpperCase();
            }
            return temp;
        } catch(Exception e) {
            e.printStackTrace();
            return "-1";
        } catch(Throwable e) {
            return temp;
        }
    }

    /**
     * 설   명 : 사용자의 타임존 날짜를 서버의 타임존 날짜(yyyyMMddHHmmss)로 변환한다.
     *         주의: 문자열의 길이가 8미만일경우 동작안한다..
     *         타임존을 적용하지 않거나 지정되지 않는것은 들어온 값을 그대로 리턴한다.
     * @param  resultdate : 문자열의 길이 8이상 ex) 20020113 , 20020113000000
     * @return 변환된 날짜, 오류가 나면 "-1"
     */
    static public String getEjbDate(String resultdate, String user_timezone) {

        // The date format is loaded only for the empty-format check; the output is always
        // yyyyMMddHHmmss.
        SimpleDateFormat cal1 = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat fmt = null;
        Date date = null;
        Calendar c = null;
        String temp = null;
        String format = "";

        //M 형식을 MMM으로 재설정한 날짜 형식
        format = replaceM(Application.getValue("DATE_FORMAT"));
        //서버의 타임존
        String server_timezone = Application.SERVER_GMT;
        //시스템의 타임존을 적용하였는가...
        int applydb = Application.GMTFLAG;
        //현재타임존이 썸머타임인가
        int summertime = Application.DAYLIGHTFLAG;

        try {
            temp = UtilCommon.Trim(resultdate);

            //표시하고자 하는 날짜의 형식이 없는가
            if (temp == null || temp.equals("") || format.equals("") || temp.length() < 8) {
                //날짜가 아닌경우 다시 리턴한다
                return temp;
            }

            //GMTFLAG가 1일경우.. 비트가 on인가
            if (applydb == 1 && !server_timezone.equals("-1") && !user_timezone.equals("-1")) {
                //서버의타임존으로 설정
                TimeZone S_zone = TimeZone.getTimeZone(server_timezone);
                //사용자의 TimeZone 설정 => 화면에 보여지는 tz를 가져온다..
                TimeZone C_zone = TimeZone.getTimeZone(user_timezone);

                if (temp.length() == 8) {
                     temp = temp + "000000";
                }

                fmt = new SimpleDateFormat( "yyyyMMddHHmmss", Locale.ENGLISH );
                //사용자의 타임존으로 읽는다
                cal1.setTimeZone( C_zone );
                date = cal1.parse( temp );
                //사용자 타임존이 썸머타임을 쓰는데 시스템의 썸머타임 적용이 아닌경우 한시간을 뺀다
                if (C_zone.useDaylightTime() && summertime == 0) {
                    c = Calendar.getInstance(S_zone, Locale.ENGLISH);
                    c.setTime(date);
                    c.add(Calendar.HOUR, -1);
                    date = c.getTime();
                }
                //서버의 타임존 변환
                fmt.setTimeZone( S_zone );
                //날짜를 포멧한다
                temp = fmt.format(date);
                //statement안에 들어가줄 temp를 대문자로 변환한다
                temp = temp.toUpperCase();
            }
            return temp;
        } catch(Exception e) {
            e.printStackTrace();
            return "-1";
        } catch(Throwable e) {
            return temp;
        }
    }

    /**
     * Pads only a single character. A null argument throws NullPointerException, and an empty
     * string is returned empty.
     */
    static public String return0(String date) {
        String day = date;

        if (day.length() == 1) {
            day = "0" + day;
        }

        return day;
    }

    /**
     * Negative numbers also get a "0" prefix, e.g. -5 gives "0-5".
     */
    static public String return0(int date) {
        String day = "";
        if (date < 10) {
            day = "0" + date;
        } else {
            day = Integer.toString(date);
        }
        return day;
    }

    /**
     * 설   명 : 날짜 연산
     * @param  date1 : 연산하고자하는 날짜
     * @param  date2 : 더하고자하는 일수
     * @return 더해진달+더해진날 (MMdd)
     */
    static public int cal_date(String date1, int date2) {
        int date = date2;
        String agagi_year = null;
        String agagi_month = null;
        String agagi_day = null;
        String baljukja_date = date1;
        Calendar c = null;
        int month = -1;
        int day = -1;

        agagi_year = baljukja_date.substring(0, 4);
        agagi_month = baljukja_date.substring(4, 6);
        agagi_day = baljukja_date.substring(6, 8);
        c = Calendar.getInstance();
        // The lenient Calendar normalises the day overflow, e.g. 20020130 plus 5 becomes March 4.
        // Only the first 8 characters are read. The time of day stays at the current time, which
        // does not matter because only the date fields are read.
        c.set(Integer.parseInt(agagi_year), Integer.parseInt(agagi_month) - 1, Integer.parseInt(agagi_day) + date);

        month = c.get(Calendar.MONTH) + 1;

        //현재 일
        day = c.get(Calendar.DATE);

        //월이 한자리면 0을 붙혀준다.
        String tmonth = Integer.toString(month);

        if (tmonth.length() == 1) {
            tmonth = "0" + tmonth;
        }

        //일이 한자리면 0을 붙혀준다.
        String tday = Integer.toString(day);

        if (tday.length() == 1) {
            tday = "0" + tday;
        }

        baljukja_date = tmonth + tday;
        // Returns MMdd as an int, so the leading zero of the month is lost: March 4 gives 304, not
        // "0304".
        return Integer.parseInt(baljukja_date);
    }

    /**
     * 설   명 : 날짜 연산
     * @param  agagi_date : 연산하고자하는 날짜
     * @param  today_add  : 더하고자하는 일수
     * @return 더해진연도+더해진달+더해진날
     */
    static public int cal_date2(String agagi_date, int today_add) {
        int date = today_add;
        String agagi_year = null;
        String agagi_month = null;
        String agagi_day = null;
        String baljukja_date = agagi_date;
        Calendar c = null;
        int month = -1;
        int day = -1;
        int year = -1;

        agagi_year = baljukja_date.substring(0, 4);
        agagi_month = baljukja_date.substring(4, 6);
        agagi_day = baljukja_date.substring(6, 8);
        c = Calendar.getInstance();
        c.set(Integer.parseInt(agagi_year), Integer.parseInt(agagi_month) - 1, Integer.parseInt(agagi_day) + today_add);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;

        //현재 일
        day = c.get(Calendar.DATE);

        //연도
        String tyear = Integer.toString(year);

        //월이 한자리면 0을 붙혀준다.
        String tmonth = Integer.toString(month);

        if (tmonth.length() == 1) {
            tmonth = "0" + tmonth;
        }

        //일이 한자리면 0을 붙혀준다.
        String tday = Integer.toString(day);

        if (tday.length() == 1) {
            tday = "0" + tday;
        }

        // Returns yyyyMMdd as an int, e.g. 20020304. It fits in an int for any four-digit year.
        baljukja_date = tyear + tmonth + tday;
        return Integer.parseInt(baljukja_date);
    }

    /**
     * 설   명 : 날짜 연산
     * @param  date1 : 연산하고자하는 날짜
     * @param  date2 : 더하고자하는 일수
     * @return 더해진 날짜의 Calendar
     */
    static public Calendar cal_date3(String date1, int date2) {
        int date = date2;
        String agagi_year = null;
        String agagi_month = null;
        String agagi_day = null;
        String baljukja_date = date1;
        Calendar c = null;

        agagi_year = baljukja_date.substring(0, 4);
        agagi_month = baljukja_date.substring(4, 6);
        agagi_day = baljukja_date.substring(6, 8);
        c = Calendar.getInstance();
        // The returned Calendar keeps the current time of day from getInstance, not midnight.
        c.set(Integer.parseInt(agagi_year), Integer.parseInt(agagi_month) - 1, Integer.parseInt(agagi_day) + date);
        return c;
    }

    /**
     * 설   명 : 주간 메신저에 나오해주는 날짜
     * @param  year        : 기준 날짜 (yyyyMMdd)
     * @param  date2       : 기준 날짜로 부터 더할 날짜
     * @param  language_id : 영문, 한글 어느 언어로 표시할것인가..
     * @return
     *             "월 일" 형식의 날짜
     */
    static public String view_date_forweek(String year, int date2, String language_id) {
        int date = date2;
        String agagi_year = null;
        String agagi_month = null;
        String agagi_day = null;
        String baljukja_date = year;
        String return_value = null;
        Calendar c = null;

        agagi_year = baljukja_date.substring(0, 4);
        agagi_month = baljukja_date.substring(4, 6);
        agagi_day = baljukja_date.substring(6, 8);
        c = Calendar.getInstance();
        c.set(Integer.parseInt(agagi_year), Integer.parseInt(agagi_month) - 1, Integer.parseInt(agagi_day) + date);

        String month = null;
        //영문,한글로 달구분..

        if (language_id.equals("ko")) {
            // Calendar.MONTH is zero-based, so case 0 is January. Every value from 0 to 11 is
            // covered, so month is never null.
            switch (c.get( Calendar.MONTH )) {
                case 0:
                    month = "1월";
                    break;
                case 1:
                    month = "2월";
                    break;
                case 2:
                    month = "3월";
                    break;
                case 3:
                    month = "4월";
                    break;
                case 4:
                    month = "5월";
                    break;
                case 5:
                    month = "6월";
                    break;
                case 6:
                    month = "7월";
                    break;
                case 7:
                    month = "8월";
                    break;
                case 8:
                    month = "9월";
                    break;
                case 9:
                    month = "10월";
                    break;
                case 10:
                    month = "11월";
                    break;
                case 11:
                    month = "12월";
                    break;
            }
        } else {
            switch (c.get( Calendar.MONTH )) {
                case 0:
                    month = "Jan.";
                    break;
                case 1:
                    month = "Feb.";
                    break;
                case 2:
                    month = "Mar.";
                    break;
                case 3:
                    month = "Apr.";
                    break;
                case 4:
                    month = "May.";
                    break;
                case 5:
                    month = "Jun.";
                    break;
                case 6:
                    month = "Jul.";
                    break;
                case 7:
                    month = "Aug.";
                    break;
                case 8:
                    month = "Sep.";
                    break;
                case 9:
                    month = "Oct.";
                    break;
                case 10:
                    month = "Nov.";
                    break;
                case 11:
                    month = "Dec.";
                    break;
            }
        }

        String day = Integer.toString(c.get(Calendar.DATE));

        if (day.length() == 1) {
            day = "0" + day;
        }

        // The day is zero-padded, e.g. "Jan. 05"; May is written "May." like the other months.
        return_value = month + " " + day;
        return return_value;
    }

    /**
     * 설   명 : 주간 메신저에 나오해주는 날짜 (영문)
     * @param  year  : 기준 날짜 (yyyyMMdd)
     * @param  date2 : 기준 날짜로 부터 더할 날짜
     * @return
     *             "월 일" 형식의 날짜
     */
    static public String view_date_forweek(String year, int date2) {
        int date = date2;
        String agagi_year = null;
        String agagi_month = null;
        String agagi_day = null;
        String baljukja_date = year;
        String return_value = null;
        Calendar c = null;

        agagi_year = baljukja_date.substring(0, 4);
        agagi_month = baljukja_date.substring(4, 6);
        agagi_day = baljukja_date.substring(6, 8);
        c = Calendar.getInstance();
        c.set(Integer.parseInt(agagi_year), Integer.parseInt(agagi_month) - 1, Integer.parseInt(agagi_day) + date);

        String month = null;
        //영문으로 달구분..
        switch (c.get( Calendar.MONTH )) {
            case 0:
                month = "Jan.";
                break;
            case 1:
                month = "Feb.";
                break;
            case 2:
                month = "Mar.";
                break;
            case 3:
                month = "Apr.";
                break;
            case 4:
                month = "May.";
                break;
            case 5:
                month = "Jun.";
                break;
            case 6:
                month = "Jul.";
                break;
            case 7:
                month = "Aug.";
                break;
            case 8:
                month = "Sep.";
                break;
            case 9:
                month = "Oct.";
                break;
            case 10:
                month = "Nov.";
                break;
            case 11:
                month = "Dec.";
                break;
        }

        String day = Integer.toString(c.get(Calendar.DATE));

        if (day.length() == 1) {
            day = "0" + day;
        }

        return_value = month + " " + day;
        return return_value;
    }

    /**
     * 설   명 : 금일을 리턴한다 -> 년,월,일
     * @return
     *             yyyyMMdd 형식의 금일
     */
    static public String getToDay() {
        String today = "";
        // Uses the JVM default time zone. The overload below uses the user's zone.
        Calendar calendar = Calendar.getInstance();
        int tyear = calendar.get(Calendar.YEAR);
        int tmonth = calendar.get(Calendar.MONTH) + 1;
        int tday = calendar.get(Calendar.DATE);

        //월
        if (tmonth < 10) {
            // Concatenation pads month and day to two digits. The year is not padded.
            today = Integer.toString(tyear) + "0" + tmonth;
        } else {
            today = Integer.toString(tyear) + tmonth;
        }

        //일
        if (tday < 10) {
            today = today + "0" + tday;
        } else {
            today = today + tday;
        }

        return today;
    }

    /**
     * 설   명 : 사용자의 타임존에 따른 금일을 리턴한다 -> 년,월,일
     * @return
     *             yyyyMMdd 형식의 금일
     */
    static public String getToDay(String usr_tz) {
        Calendar calendar = null;

        // A null or empty zone falls back to the server default. An unknown zone ID is read by
        // TimeZone.getTimeZone as GMT, not rejected.
        if (usr_tz == null || usr_tz.equals("")) {
            return getToDay();
        } else {
            TimeZone pe_zone = TimeZone.getTimeZone( usr_tz );
            calendar = Calendar.getInstance( pe_zone );
            int tyear = calendar.get(Calendar.YEAR);
            int tmonth = calendar.get(Calendar.MONTH) + 1;
            int tday = calendar.get(Calendar.DATE);
            String today = "";
            //월
            if (tmonth < 10) {
                today = Integer.toString(tyear) + "0" + tmonth;
            } else {
                today = Integer.toString(tyear) + tmonth;
            }

            //일
            if (tday < 10) {
                today = today + "0" + tday;
            } else {
                today = today + tday;
            }

            return today;
        }
    }
    
    /**
     * 해당 Calendar의 날짜를 yyyyMMdd 형식으로 리턴한다.
     *
     * @param calendar
     * @return
     */
   static public String getThisDay(Calendar calendar ) {
       // Reads the fields in the calendar's own zone. A null calendar throws NullPointerException.
       String today = "";
       int tyear = calendar.get(Calendar.YEAR);
       int tmonth = calendar.get(Calendar.MONTH) + 1;
       int tday = calendar.get(Calendar.DATE);

       //월
       if (tmonth < 10) {
           today = Integer.toString(tyear) + "0" + tmonth;
       } else {
           today = Integer.toString(tyear) + tmonth;
       }

       //일
       if (tday < 10) {
           today = today + "0" + tday;
       } else {
           today = today + tday;
       }

       return today;
   }
    
    /**
         * 설   명 : 현재의 시간을 리턴한다 -> 시,분,초
         * @return
         *             HHmmss 형식의 현재 시간
         */
        static public String getCurrentTime() {

            Calendar calendar = Calendar.getInstance();
            String current_time = "";


            // HOUR_OF_DAY gives 0 to 23, so the result ranges from 000000 to 235959 in the JVM
            // default zone.
            current_time = return0( calendar.get( Calendar.HOUR_OF_DAY ) ) + return0( calendar.get( Calendar.MINUTE ) ) + return0( calendar.get(Calendar.SECOND) );
            return current_time;
        }
           

    /**
     * 월의 마지막 날짜
     * @param 년월일
     * @return 마지막날짜 (월이 잘못되면 0)
     *
     **/
    public static int getLastDayOfMonth( String yyyy_mm_dd ) {
        // Only the yyyy and MM parts are read, so a yyyyMM string is enough. A shorter string
        // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        int year  = Integer.parseInt( yyyy_mm_dd.substring( 0, 4 ) );
        int month = Integer.parseInt( yyyy_mm_dd.substring( 4, 6 ) );

        if ( month <= 0 || month > 12 ) {
            return 0;
        } else if ( month == 2 ) {
            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. For example
            // 2000 gives 29 and 1900 gives 28.
            if ( ( (year % 4) == 0 && (year % 100) != 0 ) || ( (year % 400) == 0 ) ) {
                return 29;
            } else {
                return 28;
            }
        } else if ( month == 4 || month == 6 || month == 9 || month == 11 ) {
            return 30;
        } else {
            return 31;
        }
    }


    /**
     * 일의 정보 가져오기
     * @param 년월일
     * @return 일의정보
     **/
    public static UtilDayOfMonth[] getDaysOfMonth( String yyyy_mm_dd ) {
        Vector days_vector        = new Vector();
        UtilDayOfMonth[] daysArray   = null;
        int lastDay               = 0;
        Calendar cal              = Calendar.getInstance();

        //년
        int year  = Integer.parseInt( yyyy_mm_dd.substring( 0, 4 ) );
        //월
        int month = Integer.parseInt( yyyy_mm_dd.substring( 4, 6 ) );

        lastDay = getLastDayOfMonth( yyyy_mm_dd );

        // One entry per calendar day. daysOfWeek is 0 for Sunday through 6 for Saturday, and every
        // entry is stored with 8 in its middle slot.
        for ( int day = 1; day <= lastDay; day++ ) {
            // Calendar keeps the time of getInstance; only the weekday is read, so the time does
            // not matter.
            cal.set( year, month - 1, day );
            int daysOfWeek = cal.get( Calendar.DAY_OF_WEEK ) - 1;
            int holiday;

            // The value computed in holiday is never passed to UtilDayOfMonth.
            switch ( daysOfWeek ) {
	            case 0:
	                holiday = 0;
	            case 6:
	                holiday = 4;
	                break;
            }
            //day_int, holiday(8) ,day_kind
            days_vector.addElement( new UtilDayOfMonth( day, 8, daysOfWeek ) );
        }

        daysArray = new UtilDayOfMonth[days_vector.size()];
        days_vector.copyInto( daysArray );
        days_vector = null;

        return daysArray;
    }

    /** 함수이름 : getRelativeDate
     *  지정한 일자에 days일 더해서 반환한다.
     *  파라메터 : 조사할 년월일(String), 더해줄 일수(int)
     *  리턴값 : days 일수 후의 일자 */
    public static String getRelativeDate(String date, int days) {
        
        int year  = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day   = Integer.parseInt(date.substring(6, 8));
        String Return = date;
        Calendar c = Calendar.getInstance();
        // The month is zero-based in Calendar, hence the -1. add(DATE) rolls across month and year
        // ends, e.g. 20021230 plus 5 gives 20030104. Negative days go backward.
        c.set(year, month-1, day);
        c.add(Calendar.DATE, days);
       
        year  = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day   = c.get(Calendar.DATE);
       
        // Builds zero-padded yyyyMMdd. A year below 1000 is not padded, so the result would be
        // shorter than 8 characters.
        if (month < 10 )
            Return = Integer.toString(year) + "0" + month;
        else
        	Return = Integer.toString(year) + month;

        if (day< 10 ) 
        	Return = Return + "0" + day;
        else
        	Return = Return + day;       
        return Return;

    }

    /** 함수이름 : getRelativeMonth
     *  파라메터 : 조사할 년월일(String), 얼마후의 달인지(int)
     *  리턴값 : months 개월 후의 일자 */
    static public String getRelativeMonth(String date, int months) {

        int year  = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(4, 6));
        int day   = Integer.parseInt(date.substring(6, 8));

        String Return = date;
        Calendar c = Calendar.getInstance();
        c.set(year, month-1, day);
        // add(MONTH) clamps the day to the target month's length, so 20020131 plus 1 month gives
        // 20020228, not a date in March.
        c.add(Calendar.MONTH, months);
        
        year  = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day   = c.get(Calendar.DATE);
       
        if (month < 10 )
            Return = Integer.toString(year) + "0" + month;
        else
        	Return = Integer.toString(year) + month;

        if (day< 10 ) 
        	Return = Return + "0" + day;
        else
        	Return = Return + day;
        return Return;

    }


    /**
     * 주간별 데이타 가져오기
     * @param 년월일
     * @return 주간별 데이타
     **/
    public static UtilWeekOfMonth[] getWeeksOfMonth( String yyyy_mm_dd ) {
        Vector weeks_vector        = new Vector();
        UtilWeekOfMonth[] weeksArray = null;
        int dayOfStartWeek        = 1;
        int dayOfEndWeek          = 7;
        String startDateOfWeek    = null;
        String endDateOfWeek      = null;
        int lastDay               = 0;
        int lastWeek              = 0;
        int initialWeek           = 0;
        Calendar cal              = Calendar.getInstance();

        //년
        int year  = Integer.parseInt( yyyy_mm_dd.substring( 0, 4 ) );
        //월
        int month = Integer.parseInt( yyyy_mm_dd.substring( 4, 6 ) );


        // The last day's WEEK_OF_MONTH, counted with weeks starting on Monday like the rows
        // built below, is the number of week rows the month spans.
        lastDay = getLastDayOfMonth( yyyy_mm_dd );
        cal.setFirstDayOfWeek( Calendar.MONDAY );
        cal.set( year, month - 1, lastDay );
        lastWeek = cal.get( Calendar.WEEK_OF_MONTH );

        cal.set( year, month - 1, 1 );
        initialWeek = cal.get( Calendar.DAY_OF_WEEK );

        startDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + "01";

        // DAY_OF_WEEK 1 is Sunday. If the month starts on a Sunday the first week is that single
        // day; otherwise it runs through the Sunday that closes the first row. The offset 9 -
        // initialWeek gives that Sunday, e.g. a Wednesday start (4) ends week one on the 5th.
        if ( initialWeek == 1 ) {
            dayOfEndWeek = 1;
            endDateOfWeek = startDateOfWeek;
        } else {
            dayOfEndWeek = 9 - initialWeek;
            // A single "0" is enough because the first week always ends on day 1 to 7.
            endDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + "0" + (dayOfEndWeek);
        }

        weeks_vector.addElement( new UtilWeekOfMonth( 1, startDateOfWeek, endDateOfWeek ) );

        // Middle weeks are each 7 days long. The last week is added after the loop so it can end
        // on lastDay instead of a full 7 days.
        for ( int Week = 2; Week < lastWeek; Week++ ) {
            dayOfStartWeek = dayOfEndWeek + 1;

            if ( dayOfStartWeek < 10 ) {
                startDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + "0" + dayOfStartWeek;
            } else {
                startDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + dayOfStartWeek;
            }

            dayOfEndWeek = dayOfEndWeek + 7;

            if ( dayOfEndWeek < 10 ) {
                endDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + "0" + dayOfEndWeek;
            } else {
                endDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + dayOfEndWeek;
            }

            weeks_vector.addElement( new UtilWeekOfMonth( Week, startDateOfWeek, endDateOfWeek ) );
        }

        // No zero padding here. The last week always starts after day 9 in a real month, so two
        // digits come out naturally.
        startDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + (dayOfEndWeek + 1);
        endDateOfWeek = yyyy_mm_dd.substring( 0, 6 ) + (lastDay);
        weeks_vector.addElement( new UtilWeekOfMonth( lastWeek, startDateOfWeek, endDateOfWeek ) );

        weeksArray = new UtilWeekOfMonth[weeks_vector.size()];
        weeks_vector.copyInto( weeksArray );
        weeks_vector = null;

        return weeksArray;
    }


    /**
      설명 : 주어진 날짜(시작, 끝) 사이의 해당 달을 Array로 반환한다.
      파라메터 : 시작날짜, 끝날짜
      리턴값 : 사이에 속하는 월들을 가지는 String 배열 (월이 잘못되면 null)
      */
    static public String[] getMonthsDuringPeriod(String firstDate, String endDate)
    {
    	Vector months_vector = new Vector();
    	String months[] = null;
	      
	      //년
	      int begin_year  = Integer.parseInt(firstDate.substring(0, 4));
	      //월
	      int begin_month = Integer.parseInt(firstDate.substring(4, 6));

	      //년
	      int end_year  = Integer.parseInt(endDate.substring(0, 4));
	      //월
	      int end_month = Integer.parseInt(endDate.substring(4, 6));

	      // Only the month range is checked; a day or year out of range still parses and is
	      // accepted.
	      if ( (begin_month > 12) || (begin_month < 1) || (end_month > 12) || (end_month < 1)) return null;

	      // String order matches date order only for zero-padded yyyyMMdd input. Year and month
	      // are swapped so the loop below always walks forward.
	      if ( firstDate.compareTo(endDate) > 0 ) {
	          int tmp = begin_year ; 
	          begin_year = end_year ; 
	          end_year = tmp;
	          
	          tmp = begin_month;
	          begin_month = end_month;
	          end_month = tmp;
	      }
	      
	      // The first element is the earlier of the two dates' yyyyMM. Each loop pass then adds
	      // the following month, so both ends are included. Example 200211 to 200302 gives 200211,
	      // 200212, 200301, 200302.
	      months_vector.addElement((firstDate.compareTo(endDate) > 0 ? endDate : firstDate).substring(0, 6));

	      String currentMonth;
	      // Ends when year and month both reach the end values. Because begin is never later than
	      // end after the swap, begin_month < end_month can be true only while the years are
	      // equal.
	      while (begin_year < end_year || begin_month < end_month ) {
	          if ( begin_month == 12 ) {
	              begin_year++;
	              begin_month = 1;
	          }
	          else
	              begin_month++;

	          if (begin_month < 10 )
	                currentMonth = Integer.toString(begin_year) + "0" + begin_month;
	          else
	        	    currentMonth = Integer.toString(begin_year) + begin_month;

	          months_vector.addElement( currentMonth );
	      }

	      months = new String[months_vector.size()];
	      months_vector.copyInto( months );
	      months_vector = null;

	      return months;
    }


    public static String[] getWeeksDuringPeriod(String firstDate, String endDate)
    {
    	Vector weeks_vector  = new Vector();
        String weeks_amongPeriod[] = null;
    	Calendar c = Calendar.getInstance();
	      
	      //년
	      int begin_year  = Integer.parseInt(firstDate.substring(0, 4));
	      //월
	      int begin_month = Integer.parseInt(firstDate.substring(4, 6));
	      //일
	      int begin_day   = Integer.parseInt(firstDate.substring(6, 8));
	      
	      // getLastDayOfMonth reads only the first six characters, so passing yyyyMM is enough.
	      // This places the calendar on the month's last day, so WEEK_OF_MONTH gives the number of
	      // week rows in the start month.
	      c.set(begin_year, begin_month-1, getLastDayOfMonth(firstDate.substring(0, 6)));
	      int lastWeek = c.get( Calendar.WEEK_OF_MONTH );

	      c.set(begin_year, begin_month-1, begin_day);
	      int initialWeek = c.get( Calendar.WEEK_OF_MONTH );

	      // Week keys are yyyyMM followed by the week number without padding, e.g. "2002013".
	      for (int i = initialWeek; i <= lastWeek; i ++)
	          weeks_vector.addElement(firstDate.substring(0, 6) + i);

	      //firstDate과 endDate사이의 월들
	      String[] months_amongPeriod  = getMonthsDuringPeriod(firstDate, endDate);

	      for (int i = 1; i < months_amongPeriod.length - 1; i++)
	      {
	          c.set(Integer.parseInt(months_amongPeriod[i].substring(0, 4)), Integer.parseInt(months_amongPeriod[i].substring(4, 6)) - 1, getLastDayOfMonth(months_amongPeriod[i].substring(0, 6)));
		      int weeks_num = c.get( Calendar.WEEK_OF_MONTH );

	          for (int j = 1; j <= weeks_num; j ++)
	              weeks_vector.addElement(months_amongPeriod[i].substring(0, 6) + j);
	      }

	      c.set(Integer.parseInt(endDate.substring(0, 4)), Integer.parseInt(endDate.substring(4, 6)) - 1 , Integer.parseInt(endDate.substring(6, 8)));
	      int weeks_num = c.get( Calendar.WEEK_OF_MONTH );

	      for ( int i = 1; i <= weeks_num; i++ )
	          weeks_vector.addElement(endDate.substring(0, 6) + i);
	      
	      weeks_amongPeriod = new String[weeks_vector.size()];
	      weeks_vector.copyInto( weeks_amongPeriod );
	      weeks_vector = null;

	      return weeks_amongPeriod;
    }

    /**
     * Fraction of a month from start to end: remaining share of the start month, plus whole months
     * between, plus elapsed share of the end month. Example 20020110 to 20020320: (31-10)/31 +
     * (12-1+(0-1)*12+3-1) + 20/31 = 0.677 + 1 + 0.645, about 2.32.
     */
    public static float getMonthsBetweenPeriod(String firstDate, String endDate)
    {
    	float months_amount = 0;

	      //년
	      int begin_year  = Integer.parseInt(firstDate.substring(0, 4));
	      //월
	      int begin_month = Integer.parseInt(firstDate.substring(4, 6));
	      //일
	      int begin_day  = Integer.parseInt(firstDate.substring(6, 8));

	      //년
	      int end_year  = Integer.parseInt(endDate.substring(0, 4));
	      //월
	      int end_month = Integer.parseInt(endDate.substring(4, 6));
	      //일
	      int end_day  = Integer.parseInt(endDate.substring(6, 8));

	      int monthMax = getLastDayOfMonth(firstDate);
	      int monthMin = getLastDayOfMonth(endDate);

	      //시작달의 남은 비율 + 사이의 개월수 + 끝달의 지난 비율
	      months_amount = ((float) (monthMax - begin_day) / monthMax) + (12 - begin_month + (end_year - begin_year - 1) * 12 + end_month - 1) + ((float) end_day / monthMin);
	      
	      return months_amount;
    }


    /**
    설명 : 주어진 날짜(시작, 끝) 사이의 일수를 반환한다.
    파라메터 : 시작날짜, 끝날짜
    리턴값 : 일수
    */
  static public int getDaysBetweenPeriod(String firstDate, String endDate)
  {
    	int days_amount = 0;
    	Calendar c = Calendar.getInstance();

	      //선택일자의 년
	      int begin_year  = Integer.parseInt(firstDate.substring(0, 4));
	      //선택일자의 월
	      int begin_month = Integer.parseInt(firstDate.substring(4, 6));
	      //선택일자의 일자
	      int begin_day  = Integer.parseInt(firstDate.substring(6, 8));

	      //날자의 년
	      int end_year  = Integer.parseInt(endDate.substring(0, 4));
	      //날자의 월
	      int end_month = Integer.parseInt(endDate.substring(4, 6));
	      //날자의 일자
	      int end_day  = Integer.parseInt(endDate.substring(6, 8));

	      int begin_days = 0;
	      int end_days   = 0;

	      // The comparison is on the raw strings, so it orders correctly only for equal-length,
	      // zero-padded yyyyMMdd values. After the swap the result is never negative.
	      if ( firstDate.compareTo(endDate) > 0 ) {
	          int tmp = begin_year; 
	          begin_year = end_year; 
	          end_year = tmp;
	          
	          tmp = begin_month;
	          begin_month = end_month;
	          end_month = tmp;

	          tmp = begin_day;
	          begin_day = end_day;
	          end_day = tmp;
	      }
	      
	      // Calendar.set leaves the hour, minute and second fields as they were from getInstance,
	      // which does not matter here because only DAY_OF_YEAR is read.
	      c.set(end_year, end_month-1, end_day);
	      end_days   = c.get( Calendar.DAY_OF_YEAR );

	      c.set(begin_year, begin_month-1, begin_day);
	      begin_days   = c.get( Calendar.DAY_OF_YEAR );

	      // Within one year the difference of day-of-year values is the answer. Across years, the
	      // remaining days of the start year (365 or 366 by the leap rule) are added to the
	      // day-of-year of the end date, and every whole year between is added in the loop below.
	      if (end_year == begin_year)
		      days_amount = end_days - begin_days;
	      else if ( ( begin_year%4==0 && begin_year%100!=0 ) || ( begin_year%400==0 ) )
    	      days_amount = end_days + (366 - begin_days);      	
          else
      	      days_amount = end_days + (365 - begin_days);      	

	      for (int i = begin_year + 1; i < end_year; i++)
	          if ( ( i%4==0 && i%100!=0 ) || ( i%400==0 ) )
	        	  days_amount += 366;
	          else
	        	  days_amount += 365;

		  return days_amount;
    }

    /*
     * 두 날짜 간의 일수 차이를 리턴한다.
     */
    public static int getDifference (Date date1, Date date2) {
       // Milliseconds in one day, 86400000. The trailing L keeps the product a long; the result is
       // used as the divisor of long millisecond values.
       long day = 1000*60*60*24L; 
   	   // Each time is shifted by its own local offset before dividing by one day, so the
   	   // difference counts calendar midnights crossed, not 24-hour spans. getTimezoneOffset is
   	   // minutes west of UTC, so subtracting it moves the instant toward local wall-clock time.
   	   return (int) ( (date2.getTime()-date2.getTimezoneOffset()*60*1000)/day ) -  (int) ( (date1.getTime()-date1.getTimezoneOffset()*60*1000)/day );
    }


    public static int getDaysOfWeek( String yyyy_mm_dd )
    {
        int day_of_week = 0;
        int year = 0;
        int month = 0;
        int day = 0;
        Calendar cal = Calendar.getInstance();

	    year  = Integer.parseInt( yyyy_mm_dd.substring( 0, 4 ) );
	    month = Integer.parseInt( yyyy_mm_dd.substring( 4, 6 ) );
	    day   = Integer.parseInt( yyyy_mm_dd.substring( 6, 8 ) );

	    cal.set( year, month - 1, day );
	    day_of_week = cal.get( Calendar.DAY_OF_WEEK );

        return day_of_week;
    }
    
    
    
    //yyyyMMdd[HHmmss] 형식의 시간을 주어진 패턴으로 변환한다
    public static String getSpecTime ( String pattern, String currentTime ) {
    
	    String toDay = "";
	  	int tyear = 0;      
     	int tmonth = 0;     
     	int tday = 0;
        int thour = 0;
        int tminute = 0;
        int tsecond = 0;
        int length = 0;
        Date date;
        Calendar calendar = Calendar.getInstance();        
        length = currentTime.length();        
        // Time parts are read only when fully present. A 9-character input ignores the extra
        // digit, and a 10-character input fills the hour but leaves minutes and seconds at 0.
        if ( length < 8 ) return null;

        
  	 	tyear = Integer.parseInt(currentTime.substring(0,4));      
     	tmonth = Integer.parseInt(currentTime.substring(4,6));     
     	tday = Integer.parseInt(currentTime.substring(6,8));
    
        if(length>9) thour = Integer.parseInt(currentTime.substring(8,10));
        if(length>11) tminute = Integer.parseInt(currentTime.substring(10,12));
        if(length>13) tsecond = Integer.parseInt(currentTime.substring(12,14));
    
        // Setting all six fields leaves the milliseconds from getInstance, which the pattern can
        // show if it includes S. The formatter uses the default locale and zone, unlike the
        // ENGLISH locale used above.
        calendar.set(tyear, tmonth-1, tday, thour, tminute, tsecond);
        date = calendar.getTime();
        return (new SimpleDateFormat(pattern)).format(date);

    }    
    
    //두 시간을 항목별로 더해서 주어진 패턴으로 변환한다
    public static String getAddTime ( String currentTime, String otherTime, String returnType) {
            Date date;
            int currentArray[] = getTimeArray (currentTime);
            int otherArray[] = getTimeArray (otherTime);
            Calendar calendar = Calendar.getInstance();
            // Each field is added separately, and the lenient Calendar carries any overflow.
            // Example: 20020130 plus 00000005 gives February 4; hours past 23 roll into the next
            // day. The -1 is applied once because only one month value is zero-based.
            calendar.set(currentArray[0]+otherArray[0], currentArray[1]+otherArray[1]-1, currentArray[2]+otherArray[2], currentArray[3]+otherArray[3], currentArray[4]+otherArray[4], currentArray[5]+otherArray[5]);
            date = calendar.getTime();
            return (new SimpleDateFormat(returnType)).format(date);

    }
            /**
             * Needs at least 8 characters. Time fields are filled only when fully present, the
             * same as in getSpecTime.
             */
            private static int[] getTimeArray (String currentTime) {
            int currentArray[] = new int[6];
            int length = currentTime.length();            
            currentArray[0] = Integer.parseInt(currentTime.substring(0,4));      
            currentArray[1] = Integer.parseInt(currentTime.substring(4,6));     
            currentArray[2] = Integer.parseInt(currentTime.substring(6,8));
    
            if (length > 9) currentArray[3] = Integer.parseInt(currentTime.substring(8,10));            
            else currentArray[3] = 0;
            
            if (length > 11) currentArray[4] = Integer.parseInt(currentTime.substring(10,12));
            else currentArray[4] = 0;
            
            if (length > 13) currentArray[5] = Integer.parseInt(currentTime.substring(12,14));
            else currentArray[5] = 0;            
            return currentArray;
            }    
    
    
}
