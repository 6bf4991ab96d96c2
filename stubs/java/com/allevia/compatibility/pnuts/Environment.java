// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.pnuts;

import com.allevia.compatibility.client.ATHandler;
import com.allevia.compatibility.manager.ServerImpl;
import com.allevia.compatibility.ui.Time;

import java.net.URL;
import java.util.function.Function;

import javax.swing.ImageIcon;

import pnuts.lang.Context;
import pnuts.lang.Package;
import pnuts.lang.PnutsFunction;

/**
 * The client's scripting environment over a server: Pnuts contexts in which the host functions
 * createATHandler, getCurrentUser, getDBTime and getImage work on that server.
 */
public class Environment {

  private final ServerImpl server;
  private final Context baseContext;
  private final Context rootContext;

  public Environment(final ServerImpl server) {
    this.server = server;
    baseContext = new Context(new Package("environment", null));
    define("createATHandler", 1, args -> new ATHandler(server, (String) args[0]));
    define("getCurrentUser", 0, args -> server.getCurrentUser());
    define("getDBTime", 0, args -> new Time());
    define("getImage", 1, args -> getImage((String) args[0]));
    rootContext = new Context(baseContext);
  }

  private void define(String name, final int argumentCount, final Function<Object[], Object> body) {
    PnutsFunction function = new PnutsFunction(name) {

      private static final long serialVersionUID = 1L;

      @Override
      public boolean defined(int count) {
        return count == argumentCount;
      }

      @Override
      protected Object exec(Object[] args, Context context) {
        return body.apply(args);
      }
    };
    baseContext.getCurrentPackage().set(name, function, baseContext);
  }

  /** The image of that name from the image library (images/NAME.png), else null. */
  private static ImageIcon getImage(String name) {
    URL url = Environment.class.getResource("/images/" + name + ".png");
    return url == null ? null : new ImageIcon(url);
  }

  public ServerImpl getServer() {
    return server;
  }

  /** The host's part: a new context for a form, under the root context. */
  public Context createContext() {
    return new Context(rootContext);
  }
}
