package nws.mc.nekoui.config.screen$element;

import com.google.gson.JsonObject;

/**
 * One sub-element: its pos (two numbers), its type by name and the parameters of that type.
 */
public class ScreenElementDataElement {
    private int[] pos;
    private String type;
    private JsonObject parameter;

    public int[] getPos(){return pos;}
    public void setPos(int[] pos){this.pos=pos;}
    public void setType(String type){this.type=type;}
    /**
     * Throws IllegalArgumentException for an unknown name and NullPointerException when type is
     * null.
     */
    public Type getTypeEnum(){return Type.valueOf(type);}
    public JsonObject getParameter(){return parameter;}
    public void setParameter(JsonObject parameter){this.parameter=parameter;}

    public enum Type {
        /**
         * Order matters: getValue() is the ordinal, so reordering or inserting here shifts the
         * dropdown indexes.
         */
        Js, Slot, Self, Image, Custom, PlayerData;

        /**
         * The index of the type in the editor's type dropdown, which lists values() in order.
         */
        public int getValue(){return ordinal();}
    }
}
