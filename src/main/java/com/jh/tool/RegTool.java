package com.jh.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Format checks for Chinese phone numbers, ID card numbers and bank card numbers.
 */
public class RegTool {

    /** Mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Landline: optional area code (0 + 2-3 digits, optionally followed by '-'), 7-8 digits, optional extension. */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?[2-9]\\d{6,7}(-\\d{1,6})?$");
    private static final Pattern ID_18 = Pattern.compile("^[1-9]\\d{16}[\\dXx]$");
    private static final Pattern ID_15 = Pattern.compile("^[1-9]\\d{14}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isTelephone(String text) {
        return text != null && TELEPHONE.matcher(text.trim()).matches();
    }

    /**
     * Resident ID number: 18 digits (the last may be X) with a valid birth date and check digit
     * (GB 11643), or the old 15-digit form with a valid yyMMdd birth date.
     */
    public static boolean isIdCard(String text) {
        if (text == null) {
            return false;
        }
        String id = text.trim();
        if (ID_15.matcher(id).matches()) {
            return isDate("19" + id.substring(6, 12));
        }
        if (!ID_18.matcher(id).matches() || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /** Bank card number: 12 to 19 digits (spaces allowed) passing the Luhn check. */
    public static boolean isBankCard(String text) {
        if (text == null) {
            return false;
        }
        String number = text.replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = number.length() - 1, pos = 0; i >= 0; i--, pos++) {
            int digit = number.charAt(i) - '0';
            if (pos % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** Whether yyyyMMdd is a real date from 1900 on, not after today. */
    private static boolean isDate(String yyyyMMdd) {
        if (yyyyMMdd.compareTo("1900") < 0) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            return !format.parse(yyyyMMdd).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
