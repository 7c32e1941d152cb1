/*
 * Provides an in-game editor for the entries of ScreenElementConfig.I. The left column chooses or
 * creates an entry and edits its x, y, three-number pos and list of sub-elements, and the right
 * column edits one sub-element's two-number pos, type and up to four parameters. Selecting an id
 * runs loadElement, which fills the left fields and the sub-element dropdown; selecting a
 * sub-element runs readElement, which fills the right column; selecting a type runs loadType,
 * which relabels the parameter fields. The add button runs addElement, which parses the inputs,
 * stores the entry, saves the config and opens a fresh copy of this screen so init rebuilds every
 * list from saved data.
 */
package nws.mc.nekoui.screen;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

import nws.mc.cores.screen.widget.DT_ListBoxData;
import nws.mc.cores.screen.widget.simple.SimpleDropDownSelectBox;
import nws.mc.cores.screen.widget.simple.SimpleEditBox;
import nws.mc.cores.screen.widget.simple.SimpleLabel;
import nws.mc.nekoui.config.screen$element.ScreenElementConfig;
import nws.mc.nekoui.config.screen$element.ScreenElementData;
import nws.mc.nekoui.config.screen$element.ScreenElementDataElement;

public class ScreenElementsSetting extends ScreenCore {


    /**
     * Identifier handed to ScreenCore, also used by the fresh instance addElement opens.
     */
    public final static String ID="screen.nekoui.elements_setting";


    /**
     * Dropdowns for entry ids, the loaded entry's sub-elements and the sub-element type; their
     * select values and index decide what addElement creates, replaces or appends.
     */
    private SimpleDropDownSelectBox elementId;
    private SimpleDropDownSelectBox elements;
    private SimpleDropDownSelectBox elementType;

    /**
     * Captions above each input; the four parameter captions are rewritten by loadType and
     * readElement to suit the chosen type.
     */
    private SimpleLabel labelElementId;

    private SimpleLabel labelStartX;
    private SimpleLabel labelStartY;
    private SimpleLabel labelStartPos;
    private SimpleLabel labelElements;


    private SimpleLabel labelElementPos;
    private SimpleLabel labelElementType;

    private SimpleLabel labelElementParameter1;
    private SimpleLabel labelElementParameter2;
    private SimpleLabel labelElementParameter3;
    private SimpleLabel labelElementParameter4;

    private SimpleLabel errorLabel;

    /**
     * Text inputs created in init; addElement copies x, y and the parameters as raw strings and
     * parses only the two pos fields.
     */
    private SimpleEditBox editStartX;
    private SimpleEditBox editStartY;
    private SimpleEditBox editStartPos;
    private SimpleEditBox editElementPos;
    private SimpleEditBox editElementParameter1;
    private SimpleEditBox editElementParameter2;
    private SimpleEditBox editElementParameter3;
    private SimpleEditBox editElementParameter4;

    public ScreenElementsSetting() {
        super(ID);
    }

    /**
     * Lays out two columns of caption-then-input pairs from y = 10, placing each widget directly
     * below the previous one: a caption at y 10 of height 16 puts its input at 26, and the next
     * caption at 26 + 16 + 2 = 44.
     */
    @Override
    protected void init() {
        super.init();
        int x=10;
        int y=10;
        labelElementId=new SimpleLabel(x,y,128,16,getComponent("label_element_id"),true,false,true);
        addRenderableWidget(labelElementId);
        // The id list is read from the config only here, so a change to the config shows up only
        // once the screen is built again, which is why addElement opens a new instance.
        elementId=new SimpleDropDownSelectBox(x,labelElementId.getY()+labelElementId.getHeight(),128,16,getComponent("element_id"),getElements());
        elementId.setRadius(2);
        addRenderableWidget(elementId);
        labelStartX=new SimpleLabel(x,elementId.getY()+elementId.getHeight()+2,128,16,getComponent("label_start_x"),true,false,true);
        addRenderableWidget(labelStartX);
        editStartX=new SimpleEditBox(x,labelStartX.getY()+labelStartX.getHeight(),128,16,getComponent("edit_start_x"));
        addRenderableWidget(editStartX);

        labelStartY=new SimpleLabel(x,editStartX.getY()+editStartX.getHeight()+2,128,16,getComponent("label_start_y"),true,false,true);
        addRenderableWidget(labelStartY);
        editStartY=new SimpleEditBox(x,labelStartY.getY()+labelStartY.getHeight(),128,16,getComponent("edit_start_y"));
        addRenderableWidget(editStartY);

        labelStartPos=new SimpleLabel(x,editStartY.getY()+editStartY.getHeight()+2,128,16,getComponent("label_start_pos"),true,false,true);
        addRenderableWidget(labelStartPos);
        editStartPos=new SimpleEditBox(x,labelStartPos.getY()+labelStartPos.getHeight(),128,16,getComponent("edit_start_pos"));
        addRenderableWidget(editStartPos);

        labelElements=new SimpleLabel(x,editStartPos.getY()+editStartPos.getHeight()+2,128,16,getComponent("label_elements"),true,false,true);
        addRenderableWidget(labelElements);
        // Starts with no options; loadElement fills it when an id is chosen.
        elements=new SimpleDropDownSelectBox(x,labelElements.getY()+labelElements.getHeight(),128,16,getComponent("elements"),new DT_ListBoxData[0]);
        elements.setRadius(2);
        elements.setLine(3);
        addRenderableWidget(elements);
        var button=createNewButton(x,elements.getY()+elements.getHeight()+2,64,16,getComponent("button_add_element"),this::addElement);
        addRenderableWidget(button);
        button=createNewButton(x,button.getY()+button.getHeight()+2,64,16,getComponent("button_output_attribute"),this::outputAttribute);
        addRenderableWidget(button);
        // The right column starts 10 pixels past the middle of the screen, e.g. at x = 210 when the
        // width is 400.
        x=(width>>1)+10;
        labelElementPos=new SimpleLabel(x,y,128,16,getComponent("label_element_pos"),true,false,true);
        addRenderableWidget(labelElementPos);
        editElementPos=new SimpleEditBox(x,labelElementPos.getY()+labelElementPos.getHeight(),128,16,getComponent("edit_element_pos"));
        addRenderableWidget(editElementPos);

        labelElementType=new SimpleLabel(x,editElementPos.getY()+editElementPos.getHeight()+2,128,16,getComponent("label_element_type"),true,false,true);
        addRenderableWidget(labelElementType);
        // Offers every type constant; picking one calls loadType through the callback set in
        // getTypes.
        elementType=new SimpleDropDownSelectBox(x,labelElementType.getY()+labelElementType.getHeight(),128,16,getComponent("element_type"),getTypes());
        elementType.setRadius(2);
        elementType.setLine(6);
        addRenderableWidget(elementType);

        labelElementParameter1=new SimpleLabel(x,elementType.getY()+elementType.getHeight()+2,128,16,getComponent("label_element_parameter1"),true,false,true);
        addRenderableWidget(labelElementParameter1);
        editElementParameter1=new SimpleEditBox(x,labelElementParameter1.getY()+labelElementParameter1.getHeight(),128,16,getComponent("edit_element_parameter1"));
        addRenderableWidget(editElementParameter1);

        labelElementParameter2=new SimpleLabel(x,editElementParameter1.getY()+editElementParameter1.getHeight()+2,128,16,getComponent("label_element_parameter2"),true,false,true);
        addRenderableWidget(labelElementParameter2);
        editElementParameter2=new SimpleEditBox(x,labelElementParameter2.getY()+labelElementParameter2.getHeight(),128,16,getComponent("edit_element_parameter2"));
        addRenderableWidget(editElementParameter2);

        labelElementParameter3=new SimpleLabel(x,editElementParameter2.getY()+editElementParameter2.getHeight()+2,128,16,getComponent("label_element_parameter3"),true,false,true);
        addRenderableWidget(labelElementParameter3);
        editElementParameter3=new SimpleEditBox(x,labelElementParameter3.getY()+labelElementParameter3.getHeight(),128,16,getComponent("edit_element_parameter3"));
        addRenderableWidget(editElementParameter3);

        labelElementParameter4=new SimpleLabel(x,editElementParameter3.getY()+editElementParameter3.getHeight()+2,128,16,getComponent("label_element_parameter4"),true,false,true);
        addRenderableWidget(labelElementParameter4);
        editElementParameter4=new SimpleEditBox(x,labelElementParameter4.getY()+labelElementParameter4.getHeight(),128,16,getComponent("edit_element_parameter4"));
        addRenderableWidget(editElementParameter4);
    }

    /**
     * Writes each key of the Forge attribute registry to the log at info level, one line per key;
     * nothing on screen or in the config changes.
     */
    private void outputAttribute(){
        for (var k:ForgeRegistries.ATTRIBUTES.getKeys()){
            LOGGER.info(k.toString());
        }

    }



    /**
     * Builds or updates one entry from the inputs and stores it under an id: a selected String id
     * is reused, otherwise the first se_<n> not yet in the config is taken. The checks run in
     * order and each failure returns at once, so a bad start pos, a bad sub-element pos or no
     * selected type means the entry is neither put into the config nor saved.
     */
    private void addElement(){
        String sid="";
        ScreenElementData element;
        // Any select value that is not a String counts as a new entry.
        if (!(elementId.getSelectValue() instanceof String id)){
            // pick the first free "se_<n>" id for a new element
            for (int i=0;i<=100000;i++){
                sid="se_"+i;
                if (!ScreenElementConfig.I.getDatas().containsKey(sid))break;
            }
            element=new ScreenElementData();
        }else {
            sid=id;
            // An id missing from the config falls back to an empty ScreenElementData.
            element=ScreenElementConfig.I.getDatas().getOrDefault(id,new ScreenElementData());
        }

        // x and y are kept as the typed text, with no number check here.
        element.setX(editStartX.getValue());
        element.setY(editStartY.getValue());
        // Start position must be three comma-separated integers, e.g. "1,2,3"; anything else is
        // logged and nothing is saved.
        var pos=editStartPos.getValue().split(",");
        if (pos.length!=3){
            LOGGER.error("Invalid pos format: {}", editStartPos.getValue());
            return;
        }
        try {
            // Integer.parseInt does not trim, so " 1,2,3" or "1, 2,3" fails here, as does any part
            // outside int range.
            element.setPos(new int[]{Integer.parseInt(pos[0]),Integer.parseInt(pos[1]),Integer.parseInt(pos[2])});
        }catch (NumberFormatException e){
            LOGGER.error("Invalid pos format: {}", editStartPos.getValue());
            return;
        }

        // The sub-element is built fresh each time, so when it replaces an existing one it
        // overwrites it whole rather than merging with it.
        var elementDataElement=new ScreenElementDataElement();
        // Sub-element position must be two integers, e.g. "4,5"; otherwise the method returns
        // without logging.
        pos=editElementPos.getValue().split(",");
        if (pos.length!=2){
            return;
        }
        try {
            elementDataElement.setPos(new int[]{Integer.parseInt(pos[0]),Integer.parseInt(pos[1])});
        }catch (NumberFormatException e){
            return;
        }

        // Saving happens only with a type selected; without one the method ends after this block
        // with nothing stored.
        if (elementType.getSelectValue() instanceof ScreenElementDataElement.Type type){
            elementDataElement.setType(type.name());
            JsonObject parameter=new JsonObject();
            // The JSON keys written for each type must match those readElement reads back: Slot
            // keeps only key, Image keeps mod, path, width and height, and the other types keep
            // key and color. Every value stays a string, width and height included.
            switch (type){
                case Js -> {
                    parameter.addProperty("key",editElementParameter1.getValue());
                    parameter.addProperty("color",editElementParameter2.getValue());
                }
                case Slot -> parameter.addProperty("key",editElementParameter1.getValue());
                case Self -> {
                    parameter.addProperty("key",editElementParameter1.getValue());
                    parameter.addProperty("color",editElementParameter2.getValue());
                }
                case Image -> {
                    parameter.addProperty("mod",editElementParameter1.getValue());
                    parameter.addProperty("path",editElementParameter2.getValue());
                    parameter.addProperty("width",editElementParameter3.getValue());
                    parameter.addProperty("height",editElementParameter4.getValue());
                }
                case Custom -> {
                    parameter.addProperty("key",editElementParameter1.getValue());
                    parameter.addProperty("color",editElementParameter2.getValue());
                }
                case PlayerData -> {
                    parameter.addProperty("key",editElementParameter1.getValue());
                    parameter.addProperty("color",editElementParameter2.getValue());
                }
            }

            elementDataElement.setParameter(parameter);
            // Example: with two sub-elements, index 1 replaces the second, while index 2 or any
            // negative index appends a third.
            int i=elements.getNowSelectIndex();
            // A new entry, or one loaded without a list, gets an empty list first so the set or
            // add below has a list to work on.
            if (element.getElements()==null){
                element.setElements(new ArrayList<>());
            }
            // replace the selected entry, otherwise append
            if (i>=0&&i<element.getElements().size()){
                element.getElements().set(i,elementDataElement);
            }else {
                element.getElements().add(elementDataElement);
            }


         // Only a non-empty id is written: the entry is put, the config saved, and a new instance
         // of this screen opened so its dropdowns reload from the config.
         if (sid.isEmpty())return;
            ScreenElementConfig.I.getDatas().put(sid,element);
            ScreenElementConfig.I.save();
            Minecraft.getInstance().setScreen(new ScreenElementsSetting());
        }
    }



    /**
     * Lists one option per ScreenElementDataElement.Type constant in declaration order, shown by
     * the constant's name, carrying the constant itself as value and loadType as the selection
     * callback.
     */
    public ArrayList<DT_ListBoxData> getTypes(){
        ArrayList<DT_ListBoxData> data=new ArrayList<>();
        for (var type:ScreenElementDataElement.Type.values()){
            data.add(new DT_ListBoxData(Component.literal(type.name()),type,this::loadType));
        }
        return data;
    }

    /**
     * Relabels the four parameter inputs for the chosen type; inputs the type does not use get the
     * caption "--". Only captions change, so text already typed in the inputs stays.
     */
    private void loadType(Object object){
        if (object instanceof ScreenElementDataElement.Type type){
            switch (type){
                case Js -> {
                    labelElementParameter1.setMessage(getComponent("element.type.js.parameter1"));
                    labelElementParameter2.setMessage(getComponent("element.type.js.parameter2"));
                    labelElementParameter3.setMessage(Component.literal("--"));
                    labelElementParameter4.setMessage(Component.literal("--"));
                }
                case Slot -> {
                    labelElementParameter1.setMessage(getComponent("element.type.slot.parameter1"));
                    labelElementParameter2.setMessage(Component.literal("--"));
                    labelElementParameter3.setMessage(Component.literal("--"));
                    labelElementParameter4.setMessage(Component.literal("--"));
                }
                case Self -> {
                    labelElementParameter1.setMessage(getComponent("element.type.self.parameter1"));
                    labelElementParameter2.setMessage(getComponent("element.type.self.parameter2"));
                    labelElementParameter3.setMessage(Component.literal("--"));
                    labelElementParameter4.setMessage(Component.literal("--"));
                }
                case Image -> {
                    labelElementParameter1.setMessage(getComponent("element.type.image.parameter1"));
                    labelElementParameter2.setMessage(getComponent("element.type.image.parameter2"));
                    labelElementParameter3.setMessage(getComponent("element.type.image.parameter3"));
                    labelElementParameter4.setMessage(getComponent("element.type.image.parameter4"));
                }
                case Custom -> {
                    labelElementParameter1.setMessage(getComponent("element.type.custom.parameter1"));
                    labelElementParameter2.setMessage(getComponent("element.type.custom.parameter2"));
                    labelElementParameter3.setMessage(Component.literal("--"));
                    labelElementParameter4.setMessage(Component.literal("--"));
                }
                case PlayerData -> {
                    labelElementParameter1.setMessage(getComponent("element.type.playerdata.parameter1"));
                    labelElementParameter2.setMessage(getComponent("element.type.playerdata.parameter2"));
                    labelElementParameter3.setMessage(Component.literal("--"));
                    labelElementParameter4.setMessage(Component.literal("--"));
                }
            }
        }
    }

    /**
     * Lists one option per id in the config, in the map's iteration order, with the id string as
     * value, so addElement sees a String and updates that entry, and with loadElement as the
     * callback.
     */
    public ArrayList<DT_ListBoxData> getElements(){
        ArrayList<DT_ListBoxData> data=new ArrayList<>();
        ScreenElementConfig.I.getDatas().forEach((id, element) -> {
            data.add(new DT_ListBoxData(Component.literal(id),id,this::loadElement));
        });
        return data;
    }

    /**
     * Copies a stored entry into the left column and rebuilds the sub-element dropdown with one
     * row per sub-element, labelled by its index 0, 1, 2 and so on, so a selected row's index is
     * the list position addElement replaces. The id must be in the config with a pos of at least
     * three numbers and a non-null elements list. Pos is written back in the same a,b,c form
     * addElement parses.
     */
    public void loadElement(Object data){
        if (data instanceof String id) {
            var element = ScreenElementConfig.I.getDatas().get(id);
            editStartX.setValue(element.getX());
            editStartY.setValue(element.getY());
            editStartPos.setValue(element.getPos()[0] + "," + element.getPos()[1] + "," + element.getPos()[2]);
            List<DT_ListBoxData> d=new ArrayList<>();
            for (int i = 0; i < element.getElements().size(); i++) {
                d.add(new DT_ListBoxData(Component.literal(String.valueOf(i)), element.getElements().get(i),this::readElement));
            }
            elements.setDataList(d);
        }
    }

    /**
     * Fills the right column from one sub-element: its pos in the a,b form addElement parses, the
     * type dropdown, then the captions and values for that type under the same JSON keys
     * addElement writes. Each of those keys must be present, since get(...).getAsString() is
     * called on it directly. Unlike loadType, captions and inputs the type does not use keep their
     * previous content.
     */
    public void readElement(Object d){
        if (d instanceof ScreenElementDataElement element) {
            editElementPos.setValue(element.getPos()[0] + "," + element.getPos()[1]);
            elementType.setSelect(element.getTypeEnum().getValue());
            switch (element.getTypeEnum()) {
                case Js -> {
                    labelElementParameter1.setMessage(getComponent("element.type.js.parameter1"));
                    editElementParameter1.setValue(element.getParameter().get("key").getAsString());
                    labelElementParameter2.setMessage(getComponent("element.type.js.parameter2"));
                    editElementParameter2.setValue(element.getParameter().get("color").getAsString());
                }
                case Slot -> {
                    labelElementParameter1.setMessage(getComponent("element.type.slot.parameter1"));
                    editElementParameter1.setValue(element.getParameter().get("key").getAsString());
                }
                case Self -> {
                    labelElementParameter1.setMessage(getComponent("element.type.self.parameter1"));
                    editElementParameter1.setValue(element.getParameter().get("key").getAsString());
                    labelElementParameter2.setMessage(getComponent("element.type.self.parameter2"));
                    editElementParameter2.setValue(element.getParameter().get("color").getAsString());
                }
                case Image -> {
                    labelElementParameter1.setMessage(getComponent("element.type.image.parameter1"));
                    editElementParameter1.setValue(element.getParameter().get("mod").getAsString());
                    labelElementParameter2.setMessage(getComponent("element.type.image.parameter2"));
                    editElementParameter2.setValue(element.getParameter().get("path").getAsString());
                    labelElementParameter3.setMessage(getComponent("element.type.image.parameter3"));
                    editElementParameter3.setValue(element.getParameter().get("width").getAsString());
                    labelElementParameter4.setMessage(getComponent("element.type.image.parameter4"));
                    editElementParameter4.setValue(element.getParameter().get("height").getAsString());
                }
                case Custom -> {
                    labelElementParameter1.setMessage(getComponent("element.type.custom.parameter1"));
                    editElementParameter1.setValue(element.getParameter().get("key").getAsString());
                    labelElementParameter2.setMessage(getComponent("element.type.custom.parameter2"));
                    editElementParameter2.setValue(element.getParameter().get("color").getAsString());
                }
                case PlayerData -> {
                    labelElementParameter1.setMessage(getComponent("element.type.playerdata.parameter1"));
                    editElementParameter1.setValue(element.getParameter().get("key").getAsString());
                    labelElementParameter2.setMessage(getComponent("element.type.playerdata.parameter2"));
                    editElementParameter2.setValue(element.getParameter().get("color").getAsString());
                }
            }
        }
    }
}
