/*
 * Three plain TBT license states, usable only within this package.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

enum TBTLicenseCheckState {
    tbtNotPresent,
    tbtPresentNotEnabled,
    tbtPresentEnableNotActive,
}
