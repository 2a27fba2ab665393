/*
 * Builds a twelve-character string of random decimal digits, leading zeros kept.
 */
package app.config3;

public class RandomCode {
	public static String getRandom12Code() {
		String s = "";
		for (int i = 0; i < 12; i++) {
			s = s + String.valueOf((int) (Math.random() * 10D));
		}
		return s;
	}
}
