package nws.mc.nekoui.config.screen$element;

import java.util.List;

/**
 * One screen element: its start x and y, its start pos (three numbers) and its sub-elements.
 */
public class ScreenElementData {
    /**
     * x and y are kept as text; a field missing from the file stays null.
     */
    private String x;
    private String y;
    private int[] pos;
    private List<ScreenElementDataElement> elements;

    public String getX(){return x;}
    public void setX(String x){this.x=x;}
    public String getY(){return y;}
    public void setY(String y){this.y=y;}
    /**
     * Returns the array itself, so changes to it change this element.
     */
    public int[] getPos(){return pos;}
    public void setPos(int[] pos){this.pos=pos;}
    public List<ScreenElementDataElement> getElements(){return elements;}
    public void setElements(List<ScreenElementDataElement> elements){this.elements=elements;}
}
