/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

/** Language and region codes. */
public enum LanguageCode {
    AR_SA, CS_CZ, DA_DK, DE_DE, EL_GR, EN_AU, EN_CA, EN_GB, EN_US, ES_ES, ES_MX, FI_FI, FR_CA, FR_FR,
    HU_HU, IT_IT, JA_JP, KO_KR, NB_NO, NL_NL, PL_PL, PT_BR, PT_PT, RU_RU, SV_SE, TH_TH, TR_TR, ZH_CN, ZH_TW
}
