package it.cybevan.ducatilinkapi.model;

/**
 * Body of POST and DELETE /event/{idevent}/invite. The request carries no fields of its own.
 */
public class Invitation {
}
