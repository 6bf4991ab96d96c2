package com.talvaria.mes.commons.base.ifc.objects;

import com.allevia.compatibility.client.ATRow;

/**
 * An MES object kept in a row of an application table.
 */
public interface IMESATObject {

  ATRow getATRow();
}
