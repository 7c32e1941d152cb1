package stubs;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Forge's mixin loading: a Java agent that boots the Mixin framework and weaves the
 * mixin configs named in its argument (comma-separated) into each class as it loads.
 */
public class MixinAgent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String config:args.split(","))Mixins.addConfiguration(config);
        // The side is fixed to client here, whereas Forge sets it from the distribution it is
        // running as.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase=MixinEnvironment.class.getDeclaredMethod("gotoPhase",MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null,MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer=StubMixinService.transformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes){
                if (name==null)return null;
                try {
                    String dotted=name.replace('/','.');
                    byte[] out=transformer.transformClassBytes(dotted,dotted,bytes);
                    return out==bytes?null:out;
                }catch (Throwable e){
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }
}
