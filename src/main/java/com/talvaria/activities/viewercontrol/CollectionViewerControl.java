package com.talvaria.activities.viewercontrol;

import com.allevia.compatibility.client.Keyed;
import com.allevia.compatibility.client.Response;
import com.allevia.compatibility.ui.ActivityControl;
import com.allevia.compatibility.ui.CComponent;
import com.allevia.compatibility.ui.grid.ColumnDefinition;
import com.allevia.compatibility.ui.grid.DsGrid;
import com.talvaria.activity.CComponentEvent;
import com.talvaria.activity.CComponentEventListener;
import com.talvaria.activity.ItemDescriptor;

import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

/**
 * Activity control that displays a collection of objects in a grid.
 */
public class CollectionViewerControl extends ActivityControl implements
        CComponentEventListener {
    
    private static final String BASE_NAME = "viewer";
    public static final String OBJECT_COLLECTION = "object collection";
    private static final int GRID_WIDTH = 500;
    private static final int GRID_HEIGHT = 80;
    private static final Font DEFAULT_FONT = null;
    public static final String OBJECTS_SELECTED = "objectsSelected";
    public static final String CFG_ALLOW_MULTIPLE = "allow multiple selection";
    public static final String SELECTED_OBJECTS = "selectedObjects";
    
    /**
     * Default constructor
     */
    public CollectionViewerControl() {
        super();
        initialize();
    }
    
    /**
     * Items are set before resizing so the column widths fit the new rows rather than the old
     * ones.
     */
    private void displayCollection(final Vector collection) {
        this.getGridObjects().setItems(collection);
        this.getGridObjects().resizeColumnsToFit();
    }
    
    /**
     * This method gets called by the Designer when the Activity (or when the
     * form, if a CActivityForm) has input a value in one of this activity's
     * input properties. Use the getInputItem method to retrieve the object.
     * 
     * @param name
     *            The name of this activity's property whose value the user has
     *            just changed.
     * @param value
     *            The new object value for the property.
     */
    protected void inputItemSet(String name, Object value) {
    }
    
    /**
     * This method gets called by the Designer when the Activity (or when the
     * form, if a CActivityForm) has set a value in one of this activity's
     * configuration properties. Use the getConfigurationItem method to retrieve
     * the object.
     * 
     * @param name
     *            The name of this activity's property whose value the user has
     *            just changed.
     * @param value
     *            The new object value for the property.
     */
    protected void configurationItemSet(String name, Object value) {
    }
    
    /**
     * This method gets called after all configuration properties have been
     * initialized with user values.
     * 
     */
    protected void configurationLoaded() {
        
    }
    
    /**
     * This method gets called once at startup of the activity.
     * 
     */
    protected void startup() {
        
    }
    
    protected void updateAfterExecute() {
        
    }
    
    /**
     * Displays the input object collection in the grid.
     * 
     * @return the response of the execution
     */
    public Response activityExecute() {
        // First extract the relevant information out of the method parameters
        Vector collection = (Vector) this
                .getInputItem(CollectionViewerControl.OBJECT_COLLECTION);
        // Display it
        this.displayCollection(collection);
        // Now we are done and need to prepare the outputs
        Response response = this.getFunctions().createResponseObject(null);
        
        return response;
    }
    
    /**
     * This method gets called once, right before the form is closed to give the
     * activity a chance to clean up and free resources.
     * 
     */
    protected void shutdown() {
        
    }
    
    /**
     * Returns the base name of the activity.
     * 
     * @return The base name of the activity.
     */
    public String getBaseName() {
        return CollectionViewerControl.BASE_NAME;
    }
    
    /**
     * A stub method that returns an array of Strings, each representing a name
     * of an event that this activity may throw to the Designer.
     * 
     * @return String[] An array of event names, or null if no events are
     *         thrown.
     */
    protected String[] getActivityEvents() {
        // Returning null declares that this activity throws no events to the Designer.
        return null;
    }
    
    /**
     * Returns an array of all input items for this activity
     * including data types.
     * 
     */
    public ItemDescriptor[] inputDescriptors() {
        // Describe the inputs
        ItemDescriptor[] result = new ItemDescriptor[1];
        // The name and type declared here are the key and cast used in activityExecute; changing
        // one without the other breaks the lookup or the cast.
        result[0] = ItemDescriptor.createItemDescriptor(
                CollectionViewerControl.class,
                CollectionViewerControl.OBJECT_COLLECTION, Vector.class,
                new Object[] { "shortDescription",
                        "Object Collection" });
        
        return result;
    }
    
    /**
     * Returns an array of all output items for this activity
     * including data types.
     * 
     */
    public ItemDescriptor[] outputDescriptors() {
        // Describe the outputs
        ItemDescriptor[] result = new ItemDescriptor[1];
        // Declared as Keyed because ccomponentEventFired stores the selected row object under this
        // name after casting it to Keyed.
        result[0] = ItemDescriptor.createItemDescriptor(
                CollectionViewerControl.class,
                CollectionViewerControl.SELECTED_OBJECTS, Keyed.class,
                new Object[] { "shortDescription",
                        "Selected Objects" });
        
        return result;
        
    }
    
    /**
     * Returns an array of this activity's configuration
     * properties for the Designer to display in the property editor.
     * 
     * @return ItemDescriptor[] The array of this activity's configuration
     *         item descriptors.
     */
    public ItemDescriptor[] configurationDescriptors() {
        // Set configuration properties
        ItemDescriptor[] result = new ItemDescriptor[1];
        // Declared as Boolean, so the property editor offers a true/false value for this setting.
        result[0] = ItemDescriptor
                .createItemDescriptor(
                        CollectionViewerControl.class,
                        CollectionViewerControl.CFG_ALLOW_MULTIPLE,
                        Boolean.class,
                        new Object[] { "shortDescription",
                                "Allow multiple rows" });
        return result;
        
    }
    
    /**
     * A stub method that normally returns a short description of the activity.
     * 
     * @return Description of the activity.
     */
    public String getActivityDescription() {
        return null;
    }
    
    /**
     * Gets the grid displaying the objects, creating it on first use.
     * 
     * @return DsGrid
     */
    private DsGrid getGridObjects() {
        // The lookup key is BASE_NAME plus this suffix, for example "viewer" + "Objects" =
        // "viewerObjects". A new grid also gets this as its activity name.
        final String GRID_OBJ_ID = "Objects";
        DsGrid grdObjects;
        String internalName = this.getBaseName() + GRID_OBJ_ID;
        grdObjects = (DsGrid) this.findActivityControl(internalName);
        // The grid is built and configured only when no control is found under internalName.
        // Otherwise the found control is returned as it is.
        if (grdObjects == null) {
            grdObjects = new DsGrid();
            grdObjects.setName(grdObjects.getBaseName() + GRID_OBJ_ID);
            grdObjects.setActivityName(internalName);
            
            // Sets up the grid.
            grdObjects.setNumberOfColumns(1);
            grdObjects.setNumberOfRows(0);
            grdObjects.setHeaderHeight(20);
            grdObjects.setRowHeight(20);
            // This is the same 500 x 80 preferred size that initialize gives the whole control.
            grdObjects.setPreferredSize(new Dimension(GRID_WIDTH, GRID_HEIGHT));
            grdObjects.setAllowCellSelection(false);
            grdObjects.setAllowRowSelection(true);
            grdObjects.setColumnAutoSort(true);
            grdObjects.setDock(5);
            grdObjects.setHeaderFont(DEFAULT_FONT);
            // The grid reports its events to this control, which handles "rowSelected" in
            // ccomponentEventFired.
            grdObjects.addCComponentEventListener(this);
            
            // Creates the columns.
            grdObjects
                    .setBoundClassType("com.allevia.compatibility.client.ConsumedPart");
            // The array length must match the number of definitions filled in. All five slots are
            // set below.
            ColumnDefinition[] colDefs = new ColumnDefinition[5];
            colDefs[0] = new ColumnDefinition();
            colDefs[0].setBoundObjectPropName("partNumber");
            colDefs[0].setHeading("Part Number");
            colDefs[1] = new ColumnDefinition();
            colDefs[1].setBoundObjectPropName("partRevision");
            colDefs[1].setHeading("Rev");
            colDefs[2] = new ColumnDefinition();
            colDefs[2].setBoundObjectPropName("partSerial");
            colDefs[2].setHeading("Serial Number");
            colDefs[3] = new ColumnDefinition();
            colDefs[3].setBoundObjectPropName("partQuantity");
            colDefs[3].setHeading("Quantity");
            colDefs[4] = new ColumnDefinition();
            colDefs[4].setBoundObjectPropName("creationTime");
            colDefs[4].setHeading("Date");
            grdObjects.setColumnDefinitions(colDefs);
        }
        
        return grdObjects;
    }
    
    public void resize() {
        this.getGridObjects().resizeColumnsToFit();
    }
    
    /**
     * This is called from the constructor, so the grid exists and is added before any execute,
     * resize or clear call.
     */
    private void initialize() {
        this.setPreferredSize(new Dimension(GRID_WIDTH, GRID_HEIGHT));
        this.setLayoutStyle(0);
        this.add(this.getGridObjects());
        // This prints to standard output every time a control is constructed.
        System.out.println("Grid bound to: "
                + this.getGridObjects().getBoundClassType());
    }
    
    /**
     * Columns are resized after clearing so their widths fit the now empty grid.
     */
    public void clear() {
        this.getGridObjects().clearGrid();
        this.getGridObjects().resizeColumnsToFit();
    }
    
    /**
     * Only a "rowSelected" event from this control's own grid changes the output. Any other event
     * just returns the fresh response.
     */
    public Object ccomponentEventFired(CComponentEvent evt) {
        // First extract the relevant information out of the method parameters
        Response response = this.getFunctions().createResponseObject(null);
        CComponent source = (CComponent) evt.getSource();
        
        // The event source is matched to the grid by name, so the grid's name must stay unique
        // among sources that report to this listener.
        if (source.getName().equals(this.getGridObjects().getName())) {
            if (evt.getEvent().equals("rowSelected")) {
                // A row is selected.
                Keyed grabbedObject = (Keyed) this.getGridObjects()
                        .getSelectedRowObject();
                // Set the output
                this.setOutputItem(CollectionViewerControl.SELECTED_OBJECTS,
                        grabbedObject);
            }
        }
        // If there is an error, calls popup.
        if (response.isError())
            this.getFunctions().checkAndDisplayResponse(response);
        
        return response;
    }
    
}
