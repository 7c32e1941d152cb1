package net.minecraft.client.multiplayer;

/** Stand-in for the client's level: only its level data. */
public class ClientLevel {
    private final ClientLevelData levelData;
    public ClientLevel(boolean hardcore){levelData=new ClientLevelData(hardcore);}
    public ClientLevelData getLevelData(){return levelData;}
    public record ClientLevelData(boolean isHardcore) {}
}
