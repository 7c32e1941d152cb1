package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

/**
 * Stand-in for Forge's mixin service: classes and resources come from the system class loader.
 * Also the global property service, a plain map.
 */
public class StubMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader LOADER=ClassLoader.getSystemClassLoader();
    private final Map<IPropertyKey,Object> properties=new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    static IMixinTransformer transformer(){
        return ((StubMixinService)MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @Override public String getName(){return "stubs";}
    @Override public boolean isValid(){return true;}
    @Override public IClassProvider getClassProvider(){return this;}
    @Override public IClassBytecodeProvider getBytecodeProvider(){return this;}
    @Override public ITransformerProvider getTransformerProvider(){return null;}
    @Override public IClassTracker getClassTracker(){return null;}
    @Override public IMixinAuditTrail getAuditTrail(){return null;}
    @Override public Collection<String> getPlatformAgents(){return List.of();}
    @Override public IContainerHandle getPrimaryContainer(){return new ContainerHandleVirtual(getName());}
    @Override public InputStream getResourceAsStream(String name){return LOADER.getResourceAsStream(name);}
    @Override protected ILogger createLogger(String name){return new LoggerAdapterConsole(name);}

    @Override public URL[] getClassPath(){return new URL[0];}
    @Override public Class<?> findClass(String name) throws ClassNotFoundException {return Class.forName(name,true,LOADER);}
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {return Class.forName(name,init,LOADER);}
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {return Class.forName(name,init,LOADER);}

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {return getClassNode(name,true,0);}
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {return getClassNode(name,runTransformers,0);}
    /**
     * The runTransformers flag is ignored here and the raw class file is always parsed, whereas
     * Forge's service can pass the class through its other transformers first when the flag is
     * true.
     */
    @Override public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in=getResourceAsStream(name.replace('.','/')+".class")){
            if (in==null)throw new ClassNotFoundException(name);
            ClassNode node=new ClassNode();
            new ClassReader(in).accept(node,flags);
            return node;
        }
    }

    @Override public IPropertyKey resolveKey(String name){return new Key(name);}
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key){return (T)properties.get(key);}
    @Override public void setProperty(IPropertyKey key, Object value){properties.put(key,value);}
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue){return (T)properties.getOrDefault(key,defaultValue);}
    @Override public String getPropertyString(IPropertyKey key, String defaultValue){return Objects.toString(properties.getOrDefault(key,defaultValue),null);}
}
