// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

/**
 * The outcome of a call: its result, which is an error when it is a Throwable.
 */
public class Response {

  private final Object result;

  public Response() {
    this(null);
  }

  public Response(Object result) {
    this.result = result;
  }

  public Object getResult() {
    return result;
  }

  public boolean isError() {
    return result instanceof Throwable;
  }
}
