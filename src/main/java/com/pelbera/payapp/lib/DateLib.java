package com.pelbera.payapp.lib;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 날짜마다 여러 형태로 형태가 갈릴 수 있는 여러가지의 date 에 대한 값을 관리 해주기 위해서 만들어진 Date Class.
 */
public class DateLib {

    /**
     * 해당 변수에 대한 타입 정보 갖고 온다.
     */
    public enum DateFormatType{
        hh_mm_ss("hh-mm-ss"),
        MMdd("MM/dd"),
        MMDotdd("MM.dd"),
        MMDotddHHmm("MM.dd HH:mm"),
        YYDotMMDotdd("yy.MM.dd"),
        yyyyDotMMDotdd("yyyy.MM.dd"),
        yyyy("yyyy"),
        yyyy_MM("yyyy-MM"),
        yyyy_MM_dd("yyyy-MM-dd"),
        yyyy_MM_dd_HHmmss("yyyy-MM-dd HH:mm:ss"),
        yyyyMMddHHmmss("yyyyMMddHHmmss"),
        yyyyYearMMMonthddDay("yyyy년 MM월 dd일"),
        yyyyYearMMMonthddDay_HH_mm("yyyy년 MM월 dd일 HH:mm"),
        yyyyYearMMMonthddDay_HH_mm_ss("yyyy년 MM월 dd일 HH:mm:ss");

        private String val;
        DateFormatType(String val){
            this.val = val;
        }

        public String getVal(){
            return this.val;
        }
    }

    /**
     * 타입이 한가지 인 날짜를 Date 형태로 포맷팅 해주는 메소드.
     * 즉, yyyy-MM-dd 형태이면 yyyy-MM-dd 형태로 Date 데이터를 날려준다.
     * @param date 변경을 원하는 date 이다. year, month, date 등의 데이터중 변경하고 싶은 날짜 데이터.
     * @param dateFormatType 날짜가 갖기 원하는 date formatting 이다.
     * @return 변경을 원하는 dateFormatType 에 적합하게 파싱이 된 날짜 데이터.
     */
    public static Date dateToDate(Date date, DateFormatType dateFormatType) {
        if(date == null){
            return null;
        }
        try{
            String datePattern = dateFormatType.getVal();
            SimpleDateFormat dateFormatter = new SimpleDateFormat(datePattern);
            return dateFormatter.parse(dateFormatter.format(date));
        }
        catch(Exception ex){
            return null;
        }
    }

    /**
     * 한가지의 타입을 갖고 있는 String 데이터를 또 다른 타입을 갖고 있는 형태로 변경해주는 메소드.
     * @param date 한가지의 날짜 데이터 String 타입
     * @param dateFormatType1 입력 문자열의 date formatting
     * @param dateFormatType2Type 변경된 date formatting
     * @return
     */
    public static String stringToStringFormat(String date, DateFormatType dateFormatType1, DateFormatType dateFormatType2Type) {
        if(date == null){
            return null;
        }
        Date dateStr;
        try{
            // string to date
            String datePattern = dateFormatType1.getVal();
            SimpleDateFormat dateFormatter = new SimpleDateFormat(datePattern);
            dateStr = dateFormatter.parse(date);
        }
        catch(Exception ex){
            return null;
        }

        // date to string
        SimpleDateFormat dateFormatter2 = new SimpleDateFormat(dateFormatType2Type.getVal());
        return dateFormatter2.format(dateStr);
    }

    /**
     * Date 데이터를 String 데이터로 형변환 해서 날려준다.
     * 문자열로 변경하되, 해당 포맷으로 변경을 한다.
     * @param date
     * @param dateFormatType
     * @return
     */
    public static String dateToString(Date date, DateFormatType dateFormatType) {

        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatType.getVal());

        if(date == null){
            return "";
        }
        return formatter.format(date);
    }

    /**
     * String 데이터를 date 형태로 변환해서 날려준다.
     * 변환을 하되, 내가 정해준 해당 포맷으로 보내준다.
     * @param date
     * @param dateFormatType
     * @return
     */
    public static Date stringToDate(String date, DateFormatType dateFormatType) {
        if(date == null){
            return null;
        }

        try{
            String datePattern = dateFormatType.getVal();
            SimpleDateFormat dateFormatter = new SimpleDateFormat(datePattern);
            return dateFormatter.parse(date);
        }
        catch(Exception ex){
            return null;
        }
    }

    /**
     * 날짜 데이터를 만들어주는 메소드.
     * - 년도 변경.
     * - 월 변경
     * - 일 변경
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static Date makeDate(int year, int month, int day){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            return sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 두 시각 사이의 차이를 분 단위로 구하는 메소드이다.
     * @param today
     * @param tag
     * @return tag 에서 today 를 뺀 차이(분).
     */
    public static int timeGap(Date today, Date tag) {
        long seconds = tag.getTime()/1000 - today.getTime()/1000;
        return (int) seconds / 60;
    }

    /**
     * date 와 date 사이의 데이터를 리스트화 해서 날려주기 위한 메소드.
     * 특정 두개의 날짜 사이의 모든 날짜 데이터를 yyyy-mm-dd 형태로 날려주는 메소드.
     * @param startDateStr
     * @param endDateStr
     * @return
     */
    public static List<String> getDiffDays(String startDateStr, String endDateStr){

        Calendar startDate = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try{
            Date date = simpleDateFormat.parse(startDateStr);
            startDate.setTime(date);
        }
        catch(Exception ex){

        }

        int dayCount = getDiffDayCount(startDateStr, endDateStr);

        startDate.add(Calendar.DATE, -1);

        ArrayList<String> dates = new ArrayList<String>();

        for(int i = 0; i <= dayCount; i++){

            startDate.add(Calendar.DATE, 1);
            dates.add(simpleDateFormat.format(startDate.getTime()));
        }

        return dates;
    }
    /**
     * date 와 date 사이의 데이터를 리스트화 해서 날려주기 위한 메소드.
     * 특정 두개의 날짜 사이의 모든 날짜 데이터를 Date 형태로 날려주는 메소드.
     * @param startDate
     * @param endDate
     * @return
     */
    public static List<Date> getDiffDays(Date startDate, Date endDate){

        Calendar fromDate = Calendar.getInstance();

        try{
            fromDate.setTime(startDate);
        }
        catch(Exception ex){

        }

        int dayCount = getDiffDayCount(startDate, endDate);

        fromDate.add(Calendar.DATE, -1);

        ArrayList<Date> dates = new ArrayList<Date>();

        for(int i = 0; i <= dayCount; i++){

            fromDate.add(Calendar.DATE, 1);
            dates.add(fromDate.getTime());
        }

        return dates;
    }

    /**
     * 일과 일 사이의 차이를 갯수로 갖고 있는 메소드.
     * @param startDateStr
     * @param endDateStr
     * @return  특정 두개의 날짜 사이의 차이를 갯수로 주는 메소드.
     */
    public static int getDiffDayCount(String startDateStr, String endDateStr){

        try{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date fromDate = simpleDateFormat.parse(startDateStr);
            Date toDate = simpleDateFormat.parse(endDateStr);
            long diff = toDate.getTime() - fromDate.getTime();

            return (int) (diff / 1000 / 60 / 60 / 24);
        }
        catch(Exception ex){
            return 0;
        }
    }
    /**
     * 일과 일 사이의 차이를 갯수로 갖고 있는 메소드.
     * @param startDate
     * @param endDate
     * @return  특정 두개의 날짜 사이의 차이를 갯수로 주는 메소드.
     */
    public static int getDiffDayCount(Date startDate, Date endDate){

        try{

            Date fromDate = startDate;
            Date toDate = endDate;

            long diff = toDate.getTime() - fromDate.getTime();

            return (int) (diff / 1000 / 60 / 60 / 24);
        }
        catch(Exception ex){
            return 0;
        }
    }
    /**
     * 일과 일 사이의 차이를 갯수로 갖고 있는 메소드.
     * @param startCalendar
     * @param endCalendar
     * @return  특정 두개의 날짜 사이의 차이를 갯수로 주는 메소드.
     */
    public static int getDiffDayCount(Calendar startCalendar, Calendar endCalendar){

        try{

            Date fromDate = startCalendar.getTime();
            Date toDate = endCalendar.getTime();
            long diff = toDate.getTime() - fromDate.getTime();

            return (int) (diff / 1000 / 60 / 60 / 24);
        }
        catch(Exception ex){
            return 0;
        }
    }

    /**
     * 특정 두개의 시간 사이의 차이를 갯수로 갖고 있는 메소드.
     * @param startDate
     * @param endDate
     * @return  특정 두개의 시간 사이의 차이를 갯수로 주는 메소드.
     */
    public static int getDiffSecondCount(Date startDate, Date endDate){

        try{
            long diff = endDate.getTime() - startDate.getTime();
            return (int) (diff / 1000);
        }
        catch(Exception ex){
            return 0;
        }
    }

    /**
     * 두 시간 사이의 분으로 몇 분의 차이가 있는 지 갯수를 갖고 있는 메소드.
     * @param startDate
     * @param endDate
     * @return  두 시간 사이의 분으로 몇 분의 차이가 있는 지 갯수를 갖고 있는 메소드.
     */
    public static int getDiffMinutesCount(Date startDate, Date endDate){

        try{
            long diff = endDate.getTime() - startDate.getTime();
            return (int) (diff / 1000 / 60);
        }
        catch(Exception ex){
            return 0;
        }
    }

    /**
     * 입력한 날짜로 부터 7일 뒤의 날짜를 갖고 온다.
     * @param year
     * @param month
     * @param day
     * @return
     */
    private String getAfterSevenDay(int year, int month, int day) {
        //초기화
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);

        calendar.add(Calendar.DATE, 7);

        Date beforeDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(beforeDate);
    }

    /**
     * 해당 날짜로 부터 요일을 갖고 오는 method.
     * @param date
     * @return
     */
    public static String getDateDay(Date date) {
        String day = "" ;

        Calendar cal = Calendar.getInstance() ;
        cal.setTime(date);

        int dayNum = cal.get(Calendar.DAY_OF_WEEK) ;

        switch(dayNum){
            case 1:
                day = "일";
                break ;
            case 2:
                day = "월";
                break ;
            case 3:
                day = "화";
                break ;
            case 4:
                day = "수";
                break ;
            case 5:
                day = "목";
                break ;
            case 6:
                day = "금";
                break ;
            case 7:
                day = "토";
                break ;

        }

        return day;
    }

    public static String getDateDay(String date, String dateType) {
        String day = "" ;

        SimpleDateFormat dateFormat = new SimpleDateFormat(dateType);

        Date nDate = null;
        try {
            nDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        if(nDate==null) return "";

        Calendar cal = Calendar.getInstance() ;
        cal.setTime(nDate);

        int dayNum = cal.get(Calendar.DAY_OF_WEEK) ;

        switch(dayNum){
            case 1:
                day = "일";
                break ;
            case 2:
                day = "월";
                break ;
            case 3:
                day = "화";
                break ;
            case 4:
                day = "수";
                break ;
            case 5:
                day = "목";
                break ;
            case 6:
                day = "금";
                break ;
            case 7:
                day = "토";
                break ;

        }

        return day;
    }

    /**
     * 해당 날짜로 부터 요일을 갖고 오는 method.
     * @param date
     * @return
     */
    public static String getDayOfWeek(Date date) {

        String[] weekDays = {"일요일", "월요일", "화요일", "수요일", "목요일", "금요일", "토요일"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        return weekDays[dayOfWeek-1];
    }

    /**
     * 숫자로 넘어오는 요일 정보를 한글요일로 바꿔서 넘겨주는 메소드
     * @param date
     * @return
     */
    public static String getDateNumberDay(Integer date) {

        if(date > 7) return "";

        String[] weekDays = {"월", "화", "수", "목", "금", "토", "일"};

        return weekDays[date-1];
    }

    /**
     * 매달 결제일로 날짜를 만드는 method 이다.
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static Date makeDate(short year, short month, Integer day){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);

        //31일인 경우 마지막 날로 만들기
        day = (day == 31)? calendar.getActualMaximum(Calendar.DAY_OF_MONTH): day;

        calendar.set(Calendar.DAY_OF_MONTH, day);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 기준일 사이의 날짜로부터 몇일 전 또는 후의 날짜를 구하는 메소드
     * 기준 날짜와 시간을 입력받는다
     * @param baseDate
     * @param baseTime
     * @param dif           몇일 전후의 날짜
     * @return java Date 형식
     */
    public static Date plusMinusDate(String baseDate, String baseTime, int dif){
        try{
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();

            Date date = format.parse(baseDate + " " + baseTime);

            cal.setTime(date);
            cal.add(Calendar.DATE, dif);

            return cal.getTime();
        }
        catch (ParseException e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 기준일 사이의 날짜로부터 몇일 전 또는 후의 날짜를 구하는 메소드
     * 기준 날짜를 입력받는다
     * @param baseDate
     * @param dif           몇일 전후의 날짜
     * @return java Date 형식
     */
    public static Date plusMinusDate(String baseDate, int dif){
        try{
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();

            Date date = format.parse(baseDate);

            cal.setTime(date);
            cal.add(Calendar.DATE, dif);

            return cal.getTime();
        }
        catch (ParseException e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 해당년날, 해당월의 마지막 날만 구한다.
     * @param year
     * @param month
     * @return
     */
    public static int getLastDay(short year, short month){
        Calendar calendar = Calendar.getInstance();
        //해당월에 마지막 날 구하기
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 현재 일시를 yyyyMMddHHmmss 형태의 문자열로 반환을 해주는 메소드.
     * @return
     */
    public static String getCurrentDateTimeSimple() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date today = new Date();
        return dateFormat.format(today);
    }

    /**
     * 기준 날짜에 일자만큼 더한 날짜를 구하는 메소드.
     * @param curDate 기준 날짜(yyyy-MM-dd).
     * @param day 일자. 3개월 전을 원한다면 -90을 입력.
     * @return String 리턴.
     */
    public static String agoDate(String curDate, int day) {
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar mCalendar = Calendar.getInstance();


        try {
            mCalendar.setTime(dtFormat.parse(curDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mCalendar.add(Calendar.DATE, day);

        return dtFormat.format(mCalendar.getTime());
    }

    /**
     * 두 날짜간의 차를 분 단위로 계산한다.
     *
     * @return 차(분).
     */
    public static int diffOfMinute(Date old,Date now) {

        long oldTime = old.getTime() / 1000;
        long nowTime = now.getTime() / 1000;
        long diffTime = (nowTime - oldTime) / 60;
        return  (int) diffTime;
    }

}
