package com.talvaria.mes.commons.base.ifc.services;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import pnuts.lang.Context;
import pnuts.lang.PnutsFunction;

/**
 * Creates an IFunctionsEx whose every call runs the PNuts function of the same name in a given context.
 */
public class FunctionsExProxy implements InvocationHandler {

  private final Context context;

  private FunctionsExProxy(Context context) {
    this.context = context;
  }

  public static IFunctionsEx newInstance(Context context) {
    return (IFunctionsEx) Proxy.newProxyInstance(IFunctionsEx.class.getClassLoader(),
        new Class<?>[] { IFunctionsEx.class }, new FunctionsExProxy(context));
  }

  public Object invoke(Object proxy, Method method, Object[] args) {
    return PnutsFunction.call(method.getName(), args == null ? new Object[0] : args, context);
  }
}
