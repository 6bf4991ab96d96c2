// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui;

import com.allevia.compatibility.client.Response;
import com.talvaria.activity.ItemDescriptor;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * An activity: a panel of a form with input, output and configuration items, which the host executes.
 */
public abstract class ActivityControl extends CComponent {

  private static final long serialVersionUID = 1L;

  private final Map<String, Object> inputItems = new HashMap<String, Object>();
  private final Map<String, Object> outputItems = new HashMap<String, Object>();
  private final Functions functions = new Functions();

  public abstract ItemDescriptor[] configurationDescriptors();

  public abstract ItemDescriptor[] inputDescriptors();

  public abstract ItemDescriptor[] outputDescriptors();

  public abstract Response activityExecute();

  public abstract String getActivityDescription();

  protected abstract void configurationItemSet(String key, Object value);

  protected abstract void configurationLoaded();

  protected abstract String[] getActivityEvents();

  protected abstract void inputItemSet(String key, Object value);

  protected abstract void startup();

  protected abstract void shutdown();

  protected abstract void updateAfterExecute();

  /** The children fill the activity in this stand-in, whatever the layout style. */
  public void setLayoutStyle(int layoutStyle) {
  }

  public Object getInputItem(String name) {
    return inputItems.get(name);
  }

  /** The host's part: sets an input item, then tells the activity. */
  public void setInputItem(String name, Object value) {
    inputItems.put(name, value);
    inputItemSet(name, value);
  }

  public Object getOutputItem(String name) {
    return outputItems.get(name);
  }

  public void setOutputItem(String name, Object value) {
    outputItems.put(name, value);
  }

  /** The host's part: executes the activity. */
  public Response execute() {
    Response response = activityExecute();
    updateAfterExecute();
    return response;
  }

  /** The child control of that activity name, or null. */
  public CComponent findActivityControl(String activityName) {
    for (Component child : getComponents()) {
      if (child instanceof CComponent && activityName.equals(((CComponent) child).getActivityName())) {
        return (CComponent) child;
      }
    }
    return null;
  }

  public Functions getFunctions() {
    return functions;
  }

  /** The functions an activity calls. */
  public static class Functions {

    public Response createResponseObject(Object result) {
      return new Response(result);
    }

    /** Shows the error of the response, if it has one; true when it has none. */
    public boolean checkAndDisplayResponse(Response response) {
      if (response.isError()) {
        JOptionPane.showMessageDialog(null, response.getResult(), "Error", JOptionPane.ERROR_MESSAGE);
      }
      return !response.isError();
    }
  }
}
