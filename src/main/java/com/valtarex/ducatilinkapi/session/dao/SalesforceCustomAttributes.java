/*
 * Mutable holder for six string attributes, each with a plain getter and setter. Setters store the
 * argument unchanged, null included, and nothing checks the values. Every field starts as null
 * until it is set. Five fields use capitalised names and contactId does not, and the accessors
 * follow those spellings.
 */
package com.valtarex.ducatilinkapi.session.dao;

public class SalesforceCustomAttributes {

    // identifica la form di registrazione di provenienza dell'utente
    private String RegistrationFormName;

    private String ConnectedAppLinkedNickname;

    private String ConnectedAppMarket;

    private String ConnectedAppRole;

    private String contactId;

    private String CountryCode;

    public String getConnectedAppLinkedNickname() {
        return ConnectedAppLinkedNickname;
    }

    public String getConnectedAppMarket() {
        return ConnectedAppMarket;
    }

    public String getConnectedAppRole() {
        return ConnectedAppRole;
    }

    public String getContactId() {
        return contactId;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getRegistrationFormName() {
        return RegistrationFormName;
    }

    public void setConnectedAppLinkedNickname(String connectedAppLinkedNickname) {
        ConnectedAppLinkedNickname = connectedAppLinkedNickname;
    }

    public void setConnectedAppMarket(String connectedAppMarket) {
        ConnectedAppMarket = connectedAppMarket;
    }

    public void setConnectedAppRole(String connectedAppRole) {
        ConnectedAppRole = connectedAppRole;
    }

    public void setContactId(String contactId) {
        // The parameter has the same name as the field, so the this. prefix is needed; the other
        // setters write capitalised fields that their lowercase parameters do not hide.
        this.contactId = contactId;
    }

    public void setCountryCode(String countryCode) {

        CountryCode = countryCode;
    }

    public void setRegistrationFormName(String registrationFormName) {
        RegistrationFormName = registrationFormName;
    }
}
