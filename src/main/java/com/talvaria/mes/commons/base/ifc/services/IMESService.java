package com.talvaria.mes.commons.base.ifc.services;

/**
 * Marker interface of the MES services.
 */
public interface IMESService {
}
