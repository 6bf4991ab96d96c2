// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

public class AlleviaException extends Exception {

  private static final long serialVersionUID = 1L;

  public AlleviaException(String message) {
    super(message);
  }
}
