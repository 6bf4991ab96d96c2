/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.talvaria.mes.commons.base.ifc.exceptions;

public class MESRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public MESRuntimeException(String message) {
    super(message);
  }
}
