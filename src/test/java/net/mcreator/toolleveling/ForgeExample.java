/*
 * Loads the mod as Forge would, then plays four scenes through MinecraftForge.EVENT_BUS and prints
 * what changed after each step. loadMod must run first, because the handlers that react to every
 * posted event are only subscribed there; its result is cached in mod, so main and each test
 * class's @BeforeAll share one load. Each scene builds a fresh ServerLevel and player. The printed
 * particles, recorded commands and dropped entities therefore belong to that scene alone. levelled
 * seeds the level and xp doubles that the handlers read and update, and levelAndXp reads them
 * back.
 */
package net.mcreator.toolleveling;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Does Forge's part in the game's place: loads the mod from META-INF/mods.toml and its annotations, then posts the events of a
 * short play on the stand-in game (stubs/) and prints what the mod did.
 */
public class ForgeExample {
	/** The slots where a player wears armour. */
	public static final List<EquipmentSlot> ARMOUR_SLOTS = List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
	/**
	 * Cache of the created mod instance; the synchronized loadMod reads and writes it, so a second
	 * call returns it instead of walking and registering the classes again.
	 */
	private static Object mod;

	/**
	 * Loads the mod once, as Forge does: creates the @Mod class whose id mods.toml declares, and registers every class of the mod
	 * annotated @Mod.EventBusSubscriber on the Forge event bus. Returns the mod's instance.
	 */
	public static synchronized Object loadMod() throws Exception {
		if (mod != null)
			return mod;
		// If no META-INF/mods.toml is on the class path, getResource gives null and openStream on
		// the next line throws NullPointerException.
		URL modsToml = ForgeExample.class.getClassLoader().getResource("META-INF/mods.toml");
		String toml;
		try (InputStream in = modsToml.openStream()) {
			toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Takes the first modId in the file; the value may not contain a quote, and spaces around
		// = are optional, so modId="abc" and modId = "abc" both give group 1 = abc.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!modId.find())
			throw new IllegalStateException("mods.toml declares no modId");
		// The resource sits at <root>/META-INF/mods.toml, so two getParent calls reach the
		// class-path root; Path.of(URI) needs a file: URL, that is, a directory rather than a jar.
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			// The cast turns the filtered stream into an Iterable for the for-each loop, while
			// try-with-resources still closes the walk.
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				// A relative path such as a/b/C.class becomes a.b.C.class; using the file system's
				// own separator keeps this right where it is a backslash.
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				// Class.forName loads and initialises each class, so static initialisers of every
				// class under the root run during loading.
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
			}
		}
		Object created = null;
		for (Class<?> c : classes) {
			// Every class whose @Mod value equals the declared id is constructed with its
			// no-argument constructor, and the last one walked is kept.
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1)))
				created = c.getDeclaredConstructor().newInstance();
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				// Registering the Class object, not an instance, subscribes its static
				// @SubscribeEvent methods.
				MinecraftForge.EVENT_BUS.register(c);
				System.out.println("registered " + c.getSimpleName() + " on the Forge event bus");
			}
		}
		// This check comes after the loop, so subscriber classes are already registered when it
		// throws; mod stays null.
		if (created == null)
			throw new IllegalStateException("no @Mod class for the mod id " + modId.group(1));
		System.out.println("loaded mod " + modId.group(1) + ": " + created.getClass().getName());
		return mod = created;
	}

	public static void main(String[] args) throws Exception {
		loadMod();

		System.out.println("\n== A survival player breaks three stone, an iron ore and a diamond ore with a pickaxe at level 99, xp 97");
		ServerLevel level = new ServerLevel(new MinecraftServer());
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
		// With one xp per break and a level-up at 100, as BlockBreakProcedureTest expects, the
		// stones take xp 97 to 98, 99, then 100, so level 99 becomes 100 with xp 0 before the last
		// two blocks.
		ItemStack pickaxe = levelled(new PickaxeItem(250), 99, 97);
		player.setItemSlot(EquipmentSlot.MAINHAND, pickaxe);
		Block[] blocks = {Blocks.STONE, Blocks.STONE, Blocks.STONE, Blocks.f_49996_, Blocks.f_50089_};
		for (int i = 0; i < blocks.length; i++) {
			// Block i is broken at (i, 63, 0); the handlers find the tool in the player's main
			// hand.
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(i, 63, 0), blocks[i].m_49966_(), player));
			System.out.println("broke " + blocks[i] + ": pickaxe " + levelAndXp(pickaxe));
		}
		printWorld(level);

		System.out.println("\n== A zombie, frozen for 3 ticks, attacks a player wearing four armour pieces at level 99, xp 99");
		level = new ServerLevel(new MinecraftServer());
		player = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
		for (EquipmentSlot slot : ARMOUR_SLOTS)
			player.setItemSlot(slot, levelled(new ArmorItem(200), 99, 99));
		Zombie zombie = new Zombie(level);
		zombie.setPos(1, 64, 0);
		zombie.setTicksFrozen(3);
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, new DamageSource(zombie)));
		for (EquipmentSlot slot : ARMOUR_SLOTS)
			System.out.println(slot + ": " + levelAndXp(player.m_6844_(slot)));
		printEffects("player", player);
		printEffects("zombie", zombie);
		System.out.println("zombie: " + zombie.m_20094_() + " fire ticks, stuck in a block: " + (zombie.getStuckSpeedMultiplier() != null));
		printWorld(level);

		System.out.println("\n== A player kills two zombies with a sword at level 99, xp 99");
		level = new ServerLevel(new MinecraftServer());
		player = new ServerPlayer(level, new GameProfile(UUID.randomUUID()));
		// Starting at xp 99, the first kill takes the sword to level 100 with xp 0, so at least
		// the second kill is made with a level 100 sword.
		ItemStack sword = levelled(new SwordItem(250), 99, 99);
		player.setItemSlot(EquipmentSlot.MAINHAND, sword);
		for (int i = 0; i < 2; i++) {
			zombie = new Zombie(level);
			zombie.setPos(5 + i, 64, 5);
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(zombie, new DamageSource(player)));
			System.out.println("killed a zombie: sword " + levelAndXp(sword));
		}
		printWorld(level);

		System.out.println("\n== The sword's tooltip, with shift held and not");
		// Damage 30 on a maximum of 250 leaves 220 of 250, the figure a durability line would
		// show.
		sword.setDamageValue(30);
		for (boolean shift : new boolean[] {true, false}) {
			// Screen.shiftDown is static and read by the tooltip handler; it is left false after
			// the loop.
			Screen.shiftDown = shift;
			// The handlers append to this list, so it must be mutable; the item's name is put
			// first, as the game does.
			List<Component> tooltip = new ArrayList<>(List.of(Component.m_237113_("Iron Sword")));
			MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(sword, tooltip));
			System.out.println(shift ? "shift held:" : "shift not held:");
			tooltip.forEach(line -> System.out.println("  " + line.getString()));
		}
	}

	/** A stack of the item whose tag holds that level and xp. */
	public static ItemStack levelled(Item item, double level, double xp) {
		// Both values are stored as doubles; a key that was never set reads back as 0.
		ItemStack stack = new ItemStack(item);
		stack.m_41784_().m_128347_("level", level);
		stack.m_41784_().m_128347_("xp", xp);
		return stack;
	}

	private static String levelAndXp(ItemStack stack) {
		// Concatenated doubles print with a decimal point, for example "level 100.0, xp 0.0".
		return "level " + stack.m_41784_().m_128459_("level") + ", xp " + stack.m_41784_().m_128459_("xp");
	}

	private static void printEffects(String who, LivingEntity entity) {
		for (MobEffectInstance effect : entity.getActiveEffects())
			System.out.println(who + ": " + effect.getEffect() + " for " + effect.m_19557_() + " ticks, amplifier " + effect.getAmplifier());
	}

	private static void printWorld(ServerLevel level) {
		System.out.println(level.getParticles().size() + " particles added");
		// Each command is shown with the position of the source it ran from.
		level.m_7654_().m_129892_().getPerformed().forEach(run -> System.out.println("server ran \"" + run.command() + "\" at " + run.position()));
		for (Object entity : level.getEntities())
			if (entity instanceof ItemEntity item)
				System.out.println("dropped " + (item.getItem().m_41720_() == Items.f_42749_ ? "an iron nugget" : "a gold nugget") + " at (" + item.m_20185_() + ", "
						+ item.m_20186_() + ", " + item.m_20189_() + "), pick-up delay " + item.getPickUpDelay());
	}
}
