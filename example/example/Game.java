// The host's part of starting the DeadyPooly mod, done as Minecraft with NeoForge does it, on the
// stand-in in stubs/; main then runs each typed line as the op player Dev's command.
package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.brarorel.deadypooly.DeadyPooly;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.PlayerModelType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * One game, client and server together, with the mod loaded.
 */
public final class Game {
    /**
     * The mod bus only takes events that implement IModBusEvent. listen relies on that marker to
     * split subscribers between this bus and NeoForge.EVENT_BUS.
     */
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    /**
     * The mod's constructor receives this container together with modBus. The tests later read the
     * mod's config screen factory back out of it through getCustomExtension.
     */
    public final ModContainer container = new ModContainer(DeadyPooly.MOD_ID, modBus);
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
    /**
     * Holds one renderer per PlayerModelType. load fills it before posting AddLayers, so the mod
     * can add its layers to every model type.
     */
    public final Map<PlayerModelType, AvatarRenderer<AbstractClientPlayer>> playerRenderers = new EnumMap<>(PlayerModelType.class);
    /**
     * Client and server commands live in separate dispatchers, because run tries the client one
     * first and falls back to the server one.
     */
    public final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    public final CommandDispatcher<CommandSourceStack> serverCommands = new CommandDispatcher<>();
    public final Minecraft minecraft = new Minecraft(640, 360);
    public final MinecraftServer server = new MinecraftServer();
    /**
     * Dev is created here but only joins the player list, and only becomes op, at the end of load.
     */
    public final ServerPlayer dev = new ServerPlayer(server, server.overworld(), "Dev");

    /**
     * The constructor is private so a Game can only come from load, which runs the start-up steps
     * in their required order.
     */
    private Game() {
    }

    /** Loads the mod with its configs in gameDir/config, and puts the op player Dev into the level. */
    public static Game load(Path gameDir) {
        // The dist must be set before registerSubscribers, which keeps only subscriber classes
        // whose EventBusSubscriber value includes the current dist.
        FMLEnvironment.setDist(Dist.CLIENT);
        // Paths are resolved against gameDir, so FMLPaths.CONFIGDIR below points at
        // gameDir/config.
        FMLPaths.loadAbsolutePaths(gameDir);
        Game game = new Game();
        // The mod is constructed before any event is posted, so anything it adds to modBus hears
        // every registration event below.
        new DeadyPooly(game.modBus, game.container);
        // Annotated subscribers must also be attached before the first post, or they would miss
        // the RegisterEvent round.
        game.registerSubscribers();
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            // One RegisterEvent is posted per built-in registry, so each deferred register sees
            // the registry it targets.
            game.modBus.post(new RegisterEvent(registry));
        }
        // Common configs are read only after registration has finished.
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());

        game.modBus.post(new EntityRenderersEvent.RegisterRenderers(game.renderers));
        for (PlayerModelType skin : PlayerModelType.values()) {
            // Each renderer is built first, so that AddLayers at the next step finds every model
            // type present.
            game.playerRenderers.put(skin, new AvatarRenderer<>(new EntityRendererProvider.Context()));
        }
        game.modBus.post(new EntityRenderersEvent.AddLayers(game.playerRenderers));
        game.modBus.post(new RegisterGuiLayersEvent(game.minecraft.gui.layers));
        // Both command events go to the game bus rather than the mod bus, and each fills its own
        // dispatcher.
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(game.clientCommands));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(game.serverCommands));

        // The level, the joining and the op come last, after all registration, so commands run
        // later find Dev present and opped.
        game.minecraft.level = new ClientLevel();
        game.server.getPlayerList().placeNewPlayer(game.dev);
        game.server.getPlayerList().op(game.dev);
        return game;
    }

    /** Runs a line as Dev's command, on the client if its commands take it, else on the server; returns the feedback. */
    public List<String> run(String line) {
        // The message count is taken before the command runs, so only new feedback is returned.
        // For example, 5 messages before and 7 after returns the last 2.
        int before = dev.messages.size();
        try {
            try {
                // A syntax exception here means the client dispatcher does not take the line, so
                // the same line is handed to the server dispatcher.
                clientCommands.execute(line, dev.createCommandSourceStack());
            } catch (CommandSyntaxException notForTheClient) {
                serverCommands.execute(line, dev.createCommandSourceStack());
            }
        } catch (CommandSyntaxException exception) {
            // A failure from the server dispatcher becomes a one-line result holding its message,
            // so main prints it like feedback.
            return List.of(exception.getMessage());
        }
        return dev.messages.subList(before, dev.messages.size()).stream().map(Component::getString).toList();
    }

    /** Each static @SubscribeEvent method of the mod's @EventBusSubscriber classes hears its event on the bus that posts it. */
    private void registerSubscribers() {
        // Walks every file under the location DeadyPooly's class was loaded from.
        // Try-with-resources closes the walk stream.
        try (Stream<Path> files = Files.walk(Path.of(DeadyPooly.class.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
            // The trailing dot keeps the prefix from matching a sibling package whose name only
            // starts with the mod package.
            String modPackage = DeadyPooly.class.getPackageName() + ".";
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = file.toString().replace('/', '.').replace(".class", "");
                if (!name.contains(modPackage)) {
                    continue;
                }
                // Cuts away the directory part. For example,
                // ".build.classes.com.brarorel.deadypooly.event.X" becomes
                // "com.brarorel.deadypooly.event.X".
                name = name.substring(name.indexOf(modPackage));
                // Passing false skips static initialisation, so scanning a class does not run its
                // static blocks.
                Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(DeadyPooly.MOD_ID) && Arrays.asList(subscriber.value()).contains(FMLEnvironment.getDist())) {
                    // getMethods lists public methods only, so a subscriber method must be public
                    // as well as static to be found.
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                            // The first parameter's type is the event type. asSubclass throws
                            // ClassCastException when it is not an Event.
                            listen(method.getParameterTypes()[0].asSubclass(Event.class), method);
                        }
                    }
                }
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        } catch (URISyntaxException | ClassNotFoundException exception) {
            throw new IllegalStateException(exception);
        }
    }

    private <T extends Event> void listen(Class<T> type, Method method) {
        // Events that implement IModBusEvent go to the mod bus; all others go to the game bus.
        IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
        Consumer<T> listener = event -> {
            try {
                // The receiver is null because only static methods reach this point. Exceptions
                // thrown by the subscriber arrive as InvocationTargetException and are rethrown
                // wrapped in IllegalStateException.
                method.invoke(null, event);
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException(exception);
            }
        };
        bus.addListener(type, listener);
    }

    public static void main(String[] args) throws IOException {
        // Set before load, so the property is already in place when Log4j is first used.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Game game = load(Path.of("."));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Reads lines until end of input, when readLine returns null. Blank lines are skipped, and
        // every feedback line of a command is printed.
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                game.run(line).forEach(System.out::println);
            }
        }
    }
}
