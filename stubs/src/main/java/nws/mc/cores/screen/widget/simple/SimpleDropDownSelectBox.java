package nws.mc.cores.screen.widget.simple;

import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import nws.mc.cores.screen.widget.DT_ListBoxData;

/**
 * Stand-in for the widget library's dropdown: shows its selected entry, else its message; a click on it opens its list below it, one row per
 * entry up to its line count; a click on a row selects that entry and calls its callback with its value.
 */
public class SimpleDropDownSelectBox extends AbstractWidget {
    private List<DT_ListBoxData> dataList;
    private int line=5;
    private int select=-1;
    private boolean open;

    public SimpleDropDownSelectBox(int x, int y, int width, int height, Component message, List<DT_ListBoxData> dataList){
        super(x,y,width,height,message);
        this.dataList=dataList;
    }
    public SimpleDropDownSelectBox(int x, int y, int width, int height, Component message, DT_ListBoxData[] dataList){
        this(x,y,width,height,message,List.of(dataList));
    }
    public void setRadius(int radius){}
    public void setLine(int line){this.line=line;}
    public void setDataList(List<DT_ListBoxData> dataList){
        this.dataList=dataList;
        select=-1;
    }
    public void setSelect(int index){select=index;}
    public int getNowSelectIndex(){return select;}
    public Object getSelectValue(){return select<0?null:dataList.get(select).value();}
    @Override
    public Component getMessage(){return select<0?super.getMessage():dataList.get(select).name();}

    @Override
    public boolean isMouseOver(double mouseX, double mouseY){
        int rows=open?Math.min(line,dataList.size()):0;
        return mouseX>=getX()&&mouseX<getX()+width&&mouseY>=getY()&&mouseY<getY()+height*(rows+1);
    }
    @Override
    public void onClick(double mouseX, double mouseY){
        int row=(int)(mouseY-getY())/height-1;
        open=!open;
        if (row<0)return;
        select=row;
        dataList.get(row).callback().accept(dataList.get(row).value());
    }
}
