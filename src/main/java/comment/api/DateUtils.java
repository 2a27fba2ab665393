/*
 * Formats millisecond timestamps and Date values into display strings, mostly in Chinese, and
 * parses date strings back. Each method builds its own SimpleDateFormat with the default time
 * zone, so calls share no formatter state. formatTimestampString, formatDisplayTime and
 * formatRelativeTime compare a timestamp with the device clock to produce today, yesterday or
 * time-ago text. The parse methods fall back to the current time when input does not parse, and
 * formatDateWithWeekday chains parseDate, formatMonthDay and getChineseWeekday.
 */
package comment.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	//判断系统当前时间是否在某个时间段
	public static boolean isNowBetween(String from ,String to){
		// Now is formatted down to HH:mm and parsed back, so now, from and to all land on the same
		// base day with seconds dropped, and only the time of day is compared.
		SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);
		try {
			Date now = df.parse(df.format(new Date()));
			Date fromDate = df.parse(from);
			Date toDate   = df.parse(to);
			// Both bounds are exclusive and the range cannot wrap past midnight. For example, from
			// 09:00 to 18:00 gives false at 09:00 (and at 09:00:45, since seconds are dropped) and
			// true at 12:30, while from 22:00 to 06:00 is always false.
			if(now.after(fromDate) && now.before(toDate)){
				return true;
			}
		} catch (ParseException e) {
			// An unparseable from or to is logged and falls through to false.
			e.printStackTrace();
		}
		return false;
	}

	/**
	 *
	 * 格式化时间 System.currentTimeMillis()
	 * @param timestamp 时间戳
	 */
	public static String formatTimestampString(String timestamp){
		// timestamp must be a decimal string of epoch milliseconds; any other input makes new Long
		// throw, and the catch returns an empty string.
		try{
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The format-then-parse round trip drops the milliseconds.
			String format =df.format(new Long(timestamp));
			Date date = df.parse(format);
			Calendar msgDate = Calendar.getInstance();
			msgDate.setTime(date);
			int msgYear =  msgDate.get(Calendar.YEAR);
			int msgMonth =  msgDate.get(Calendar.MONTH) + 1 ;
			int msgDay =  msgDate.get(Calendar.DAY_OF_MONTH) ;
			// Default text is the full date with unpadded parts, so month 5 and day 7 become 5月7号
			// after the year.
			String showTxt =  String.format("%s年%s月%s号",String.valueOf(msgYear),String.valueOf(msgMonth),String.valueOf(msgDay));

			Calendar nowDate = Calendar.getInstance();
			int nowYear =  nowDate.get(Calendar.YEAR);
			int nowMonth =  nowDate.get(Calendar.MONTH) + 1 ;
			int nowDay =  nowDate.get(Calendar.DAY_OF_MONTH) ;

			// On the same calendar day as now, only zero-padded HH:mm is shown; hour 9 and minute
			// 5 give 09:05.
			if(msgYear == nowYear && msgMonth == nowMonth && msgDay == nowDay){

				int hour = msgDate.get(Calendar.HOUR_OF_DAY);
				int minute = msgDate.get(Calendar.MINUTE);

				String hourS =  hour < 10 ? "0"+hour : hour+"";
				String minuteS =  minute < 10 ? "0"+minute : minute+"";
				showTxt = hourS+":"+minuteS;

			}else {
				// 获取昨天日期
				Calendar yesterday = nowDate;
				// yesterday is the same object as nowDate, so this moves nowDate back one day.
				// Month and year roll over, so on the 1st this gives the last day of the previous
				// month.
				yesterday.add(Calendar.DAY_OF_MONTH, -1);
				int yesterdayYear =  yesterday.get(Calendar.YEAR);
				int yesterdayMonth =  yesterday.get(Calendar.MONTH) + 1 ;
				int yesterdayDay =  yesterday.get(Calendar.DAY_OF_MONTH) ;
				// Anything neither today nor yesterday, future times included, keeps the full date
				// text.
				if(msgYear == yesterdayYear && msgMonth == yesterdayMonth && msgDay == yesterdayDay){
					showTxt = "昨天";
				}
			}
			return showTxt;
		}catch (Exception e){
			return  "";
		}
	}

	/**
	 * 根据时间戳格式化展示时间
	 *
	 * @param timestamp 毫秒
	 */
	public static String formatDisplayTime(long timestamp) {
		// Follows the same today/yesterday steps as formatTimestampString but takes a long and
		// attaches the time to the date and yesterday forms.
		try{
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String format =df.format(timestamp);
			Date date = df.parse(format);
			Calendar msgDate = Calendar.getInstance();
			msgDate.setTime(date);
			int msgYear =  msgDate.get(Calendar.YEAR);
			int msgMonth =  msgDate.get(Calendar.MONTH) + 1 ;
			int msgDay =  msgDate.get(Calendar.DAY_OF_MONTH) ;
			String showTxt =  String.format("%s年%s月%s号",String.valueOf(msgYear),String.valueOf(msgMonth),String.valueOf(msgDay));
			// Older times show the date followed by a space and HH:mm.
			showTxt = showTxt+" "+formatTime(timestamp);
			Calendar nowDate = Calendar.getInstance();
			int nowYear =  nowDate.get(Calendar.YEAR);
			int nowMonth =  nowDate.get(Calendar.MONTH) + 1 ;
			int nowDay =  nowDate.get(Calendar.DAY_OF_MONTH) ;

			if(msgYear == nowYear && msgMonth == nowMonth && msgDay == nowDay){

				int hour = msgDate.get(Calendar.HOUR_OF_DAY);
				int minute = msgDate.get(Calendar.MINUTE);

				String hourS =  hour < 10 ? "0"+hour : hour+"";
				String minuteS =  minute < 10 ? "0"+minute : minute+"";
				// Today drops the date entirely and shows only HH:mm.
				showTxt = hourS+":"+minuteS;

			}else {
				// 获取昨天日期
				Calendar yesterday = nowDate;
				yesterday.add(Calendar.DAY_OF_MONTH, -1);
				int yesterdayYear =  yesterday.get(Calendar.YEAR);
				int yesterdayMonth =  yesterday.get(Calendar.MONTH) + 1 ;
				int yesterdayDay =  yesterday.get(Calendar.DAY_OF_MONTH) ;
				if(msgYear == yesterdayYear && msgMonth == yesterdayMonth && msgDay == yesterdayDay){
					// Yesterday shows 昨天, then a space and HH:mm from formatTime.
					showTxt = "昨天"+" "+formatTime(timestamp);
				}
			}
			return showTxt;
		}catch (Exception e){
			return  "";
		}
	}


	/**
	 * Interprets time as epoch milliseconds in the default time zone, with zero-padded minutes.
	 */
	public static String formatTime(long time) {
		// HH is the 24-hour field, so 14:05 gives 14:05.
		SimpleDateFormat format = new SimpleDateFormat("HH:mm",Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String formatMonthDay(long time) {
		// Month and day are zero-padded, so month 7 and day 3 give 07月03日.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日",Locale.CHINA);
		return format.format(new Date(time));
	}

	/**
	 * 格式化 yyyyMM
	 */
	public static String formatYearMonthCompact(long time) {
		// Four-digit year followed directly by a two-digit month, six digits with no separator.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMM",Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String formatDate(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String formatDateTimeDotted(long time) {
		// Dots instead of dashes, with 24-hour time including seconds.
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss",Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String formatDateDotted(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd",Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String formatDateTime(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String formatYearMonth(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM",Locale.CHINA);
		return format.format(new Date(time));
	}

	public static Date parseDateTime(String dateTime) {
		// Expects slashes and 24-hour time without seconds. Any exception, null input included,
		// returns the current time instead of propagating.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
		Date mPickedDate;
		try {
			mPickedDate = format.parse(dateTime);
		} catch (Exception ex) {
			mPickedDate = new Date();
		}
		return mPickedDate;
	}

	public static Date parseDate(String date) {
		// On any exception it returns the current date and time, not midnight of today.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Date mPickedDate;
		try {
			mPickedDate = format.parse(date);
		} catch (Exception ex) {
			mPickedDate = new Date();
		}
		return mPickedDate;
	}

	public static String formatDateWithWeekday(String mOriginalDate) {

		// If the string does not parse, parseDate returns now, so the result describes today.
		Date date = parseDate(mOriginalDate);

		// Output is MM月dd日, a space, then a short weekday from 周日 to 周六.
		return formatMonthDay(date.getTime()) + " " + DateUtils.getChineseWeekday(date);
	}

	/**
	 * 日期转成时间戳（单位秒）
	 */
	public static long parseDateToSeconds(String dateString) {
		// The Calendar starts at now, so a failed parse leaves the current time in place and that
		// is what gets returned.
		Calendar cale = Calendar.getInstance();
		try {
			cale.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A parsed date is local midnight of that day, and dividing by 1000 truncates to whole
		// seconds.
		return cale.getTimeInMillis()/1000;
	}

	/**
	 * 日期时间转成时间戳
	 */
	public static long parseDateTimeToMillis(String dateTimeString) {
		// On a parse failure the current time in milliseconds is returned.
		Calendar cale = Calendar.getInstance();
		try {
			cale.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTimeString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return cale.getTimeInMillis();
	}

	public static String getChineseWeekdayFull(Date date) {
		String[] weeks = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weeks
		// from 0, and the clamp keeps the index at least 0.
		int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (index < 0) {
			index = 0;
		}
		return weeks[index];
	}

	public static String getChineseWeekday(Date date) {
		String[] weeks = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Same Sunday-first indexing as getChineseWeekdayFull, but with the short 周 forms.
		int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (index < 0) {
			index = 0;
		}
		return weeks[index];
	}

	public static String getChineseMonth(int month) {
		String[] monthStr = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二" };
		// month is zero-based, so 0 gives 一 and 11 gives 十二, and 12 or more gives an empty string;
		// callers must pass a month of 0 or more.
		if (month >= 12) {
			return "";
		}
		return monthStr[month];
	}

	/**
	 * 格式时间戳为多久之前
	 * @param timestamp 时间戳
	 */
	public static String formatRelativeTime(long timestamp){
		try{
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The formatted yyyy-MM-dd HH:mm:ss text, without milliseconds, becomes the fallback
			// showTxt.
			String format =df.format(timestamp);
			Date date = df.parse(format);
			Calendar msgDate = Calendar.getInstance();
			msgDate.setTime(date);
			int msgYear =  msgDate.get(Calendar.YEAR);
			int msgMonth =  msgDate.get(Calendar.MONTH) + 1 ;
			int msgDay =  msgDate.get(Calendar.DAY_OF_MONTH) ;
			String showTxt =  String.format("%s",format);

			long nowMs = new Date().getTime();
			// Elapsed milliseconds from the timestamp to now. A future timestamp is negative,
			// takes the first branch and shows 0 or a negative minute count.
			long currentTimeMillis = nowMs - date.getTime();
			// Each bucket divides by its unit and truncates, so 90 minutes gives 1小时前 and 59
			// seconds gives 0分钟前.
			if(currentTimeMillis < (1000*60*60) ){ //小于1小时
				long cur = currentTimeMillis/(1000*60);
				showTxt = String.format("%s分钟前",cur);
			}else if(currentTimeMillis < (1000*60*60*24)){ //小于一天
				long cur = currentTimeMillis/(1000*60*60);
				showTxt = String.format("%s小时前",cur);
			}else if(currentTimeMillis < (1000*60*60*24*30l) ){ //小于1个月
				long cur = currentTimeMillis/(1000*60*60*24);
				showTxt = String.format("%s天前",cur);
			}else if( currentTimeMillis < (1000l*60*60*24*365) ){ //小于1年
				long cur = currentTimeMillis/(1000*60*60*24*30l);
				showTxt = String.format("%s月前",cur);
			}else if( currentTimeMillis > (1000l*60*60*24*365) ) { //大于1年
				long cur = currentTimeMillis / (1000l * 60 * 60 * 24 * 365);
				showTxt = String.format("%s年前", cur);
			}

			return showTxt;
		}catch (Exception e){
			return  "";
		}

	}

	/**
	 * 将总秒数格式化为"XX分XX秒"的字符串，超过一小时为"XX小时XX分XX秒"
	 * @param totalSeconds 总秒数
	 * @return 格式化后的时间字符串
	 */
	public static String formatDuration(int totalSeconds) {
		// Zero or a negative total gives 0秒, the only output that shows a zero value.
		if (totalSeconds <= 0) {
			return "0秒";
		}
		
		int totalMinutes = totalSeconds / 60;
		
		// 如果不满一小时，则返回分和秒
		if (totalMinutes < 60) {
			// Under an hour, 125 seconds gives 2分5秒, while 120 gives just 2分 because formatUnit
			// drops zero units.
			int remainingSeconds = totalSeconds % 60;
			return formatUnit(totalMinutes, "分") + formatUnit(remainingSeconds, "秒");
		}
		
		// 如果超过一小时，返回小时、分钟和秒
		int hours = totalMinutes / 60;
		int minutes = totalMinutes % 60;
		// Seconds left after removing hours and minutes: 3725 splits into 1, 2 and 5, giving
		// 1小时2分5秒, while 3600 gives only 1小时.
		int seconds = totalSeconds - hours * 3600 - minutes * 60;
		
		return formatUnit(hours, "小时") + formatUnit(minutes, "分") + formatUnit(seconds, "秒");
	}
	
	/**
	 * 格式化单个时间单位（小时、分钟、秒）
	 * @param value 数值
	 * @param suffix 单位后缀
	 * @return 格式化后的字符串，如果数值不大于0则返回空字符串
	 */
	private static String formatUnit(int value, String suffix) {
		if (value <= 0) {
			return "";
		}
		return value + suffix;
	}

	/**
	 * 格式化 yyyy-MM-dd
	 */
	public static String formatDate(Date date) {
		// Overload of formatDate(long) for a Date value, with the same output.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
		return format.format(date);
	}

	/**
	 * 格式化 yyyy-MM-dd
	 */
	public static String format(Date date) {
		return formatDate(date);
	}

	/**
	 * 格式化 yyyy-MM-dd HH:mm:ss
	 */
	public static String getDateString(long time) {
		// Gives the same output as formatDateTime(long).
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
		return format.format(new Date(time));
	}

}
