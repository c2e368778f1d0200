package consent.privacy.policies.dialog;

/**
 * Stand-in for the consent-dialog library's region list: the countries of the EU and the EEA.
 */
public enum CountryCode {
    AT, BE, BG, HR, CY, CZ, DK, EE, FI, FR, DE, GR, HU, IE, IT, LV, LT, LU, MT, NL, PL, PT, RO, SK, SI, ES, SE, IS, LI, NO
}
