// Stand-in of Forge for the bookworm build (not the real code): a channel: sendToServer encodes the message, decodes a new one and hands it to the server handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loops each message back in-process: sendToServer writes the discriminator byte and the body,
 * decodes a fresh copy and runs the server handler at once on the calling thread. Forge sends a
 * packet over the connection instead.
 */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<Integer, IMessageHandler<IMessage, ?>>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
            Class<REQ> message, int discriminator, Side side) {
        IMessageHandler<REQ, REPLY> instance;
        try {
            java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> ctor = handler.getDeclaredConstructor();
            ctor.setAccessible(true);
            instance = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make handler " + handler.getName(), e);
        }
        discriminators.put(message, discriminator);
        messages.put(discriminator, message);
        if (side == Side.SERVER) serverHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) instance);
    }

    public void sendToServer(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) throw new IllegalArgumentException("Message not registered on channel " + name + ": " + message.getClass().getName());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        int received = buf.readByte();
        IMessage copy;
        try {
            java.lang.reflect.Constructor<? extends IMessage> ctor = messages.get(received).getDeclaredConstructor();
            ctor.setAccessible(true);
            copy = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make message " + message.getClass().getName(), e);
        }
        copy.fromBytes(buf);
        IMessageHandler<IMessage, ?> handler = serverHandlers.get(received);
        // A reply the handler returns is dropped here, whereas Forge sends it back.
        if (handler != null)
            handler.onMessage(copy, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g), Side.SERVER));
    }
}
