/*
 * Builds the picker's country list from a table of strings, each a two-letter code followed by
 * dialling digits. getAllCountries splits every entry, looks up the English name through
 * java.util.Locale and returns a new list sorted by that name; a Country never changes once built.
 */
package com.zalvolia.country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A country of the picker: ISO 3166 code, English name and international dialling code.
 */
public class Country {

    // ISO code and calling code of each country
    private static final String[] DIAL_CODES = {
            "AF93", "AL355", "DZ213", "AD376", "AO244", "AG1", "AR54", "AM374", "AU61", "AT43",
            "AZ994", "BS1", "BH973", "BD880", "BB1", "BY375", "BE32", "BZ501", "BJ229", "BT975",
            "BO591", "BA387", "BW267", "BR55", "BN673", "BG359", "BF226", "BI257", "KH855", "CM237",
            "CA1", "CV238", "CF236", "TD235", "CL56", "CN86", "CO57", "KM269", "CG242", "CD243",
            "CR506", "CI225", "HR385", "CU53", "CY357", "CZ420", "DK45", "DJ253", "DM1", "DO1",
            "EC593", "EG20", "SV503", "GQ240", "ER291", "EE372", "SZ268", "ET251", "FJ679", "FI358",
            "FR33", "GA241", "GM220", "GE995", "DE49", "GH233", "GR30", "GD1", "GT502", "GN224",
            "GW245", "GY592", "HT509", "HN504", "HK852", "HU36", "IS354", "IN91", "ID62", "IR98",
            "IQ964", "IE353", "IL972", "IT39", "JM1", "JP81", "JO962", "KZ7", "KE254", "KI686",
            "KW965", "KG996", "LA856", "LV371", "LB961", "LS266", "LR231", "LY218", "LI423", "LT370",
            "LU352", "MO853", "MG261", "MW265", "MY60", "MV960", "ML223", "MT356", "MH692", "MR222",
            "MU230", "MX52", "FM691", "MD373", "MC377", "MN976", "ME382", "MA212", "MZ258", "MM95",
            "NA264", "NR674", "NP977", "NL31", "NZ64", "NI505", "NE227", "NG234", "KP850", "MK389",
            "NO47", "OM968", "PK92", "PW680", "PS970", "PA507", "PG675", "PY595", "PE51", "PH63",
            "PL48", "PT351", "QA974", "RO40", "RU7", "RW250", "KN1", "LC1", "VC1", "WS685",
            "SM378", "ST239", "SA966", "SN221", "RS381", "SC248", "SL232", "SG65", "SK421", "SI386",
            "SB677", "SO252", "ZA27", "KR82", "SS211", "ES34", "LK94", "SD249", "SR597", "SE46",
            "CH41", "SY963", "TW886", "TJ992", "TZ255", "TH66", "TL670", "TG228", "TO676", "TT1",
            "TN216", "TR90", "TM993", "TV688", "UG256", "UA380", "AE971", "GB44", "US1", "UY598",
            "UZ998", "VU678", "VA39", "VE58", "VN84", "YE967", "ZM260", "ZW263"
    };

    private final String code;
    private final String name;
    private final String dialCode;

    /**
     * The constructor stores its arguments unchecked; only getAllCountries guarantees the "+"
     * prefix on the dial code.
     */
    public Country(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    /**
     * Every country, sorted by name.
     */
    public static List<Country> getAllCountries() {
        // Sized to the table so the list never has to grow while filling.
        List<Country> countries = new ArrayList<>(DIAL_CODES.length);
        for (String entry : DIAL_CODES) {
            // Every entry starts with exactly two letters, so the first two characters are the
            // code and the rest are the digits.
            String code = entry.substring(0, 2);
            // For "IN91" this gives code "IN", dial code "+91" and the name from the platform's
            // English locale data; several entries share "1", so more than one country gets "+1".
            countries.add(new Country(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH), "+" + entry.substring(2)));
        }
        // String.compareTo orders by character value, so the sort is case-sensitive and not
        // locale-aware; an accented letter is placed by its code value rather than alphabetically.
        Collections.sort(countries, (first, second) -> first.name.compareTo(second.name));
        return countries;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * With the plus sign, e.g. "+91".
     */
    public String getDialCode() {
        return dialCode;
    }
}
