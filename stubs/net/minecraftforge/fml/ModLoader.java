// Stand-in of Forge.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import quavavik.ArmorBreaker;

public class ModLoader {
	static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.CREATIVE_MODE_TABS);
	public static void load(Class<?> modClass) throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.modEventBus = new IEventBus();
		modClass.getConstructor().newInstance();
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		// Subscribers are found by walking the mod's package folder, and the annotation's dist
		// list is ignored, unlike Forge.
		for (Path file : Files.walk(root.resolve(modClass.getPackageName().replace('.', '/'))).toList()) {
			String name = root.relativize(file).toString().replace('/', '.');
			if (!name.endsWith(".class")) continue;
			Class<?> type = Class.forName(name.substring(0, name.length() - 6));
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.modid().equals(modClass.getAnnotation(Mod.class).value())) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		modBus.post(setup);
		// Queued client work runs at once here.
		setup.work.forEach(Runnable::run);
	}
	public static List<Item> tabContents(ResourceKey<CreativeModeTab> key) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
		CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.get(key.location());
		if (tab != null) tab.generator.m_257865_(null, event);
		FMLJavaModLoadingContext.modEventBus.post(event);
		return event.items;
	}
	public static void main(String[] args) throws Exception {
		load(ArmorBreaker.class);
		REGISTRIES.forEach(registry -> registry.keySet().forEach(id -> System.out.println(registry.name + " " + id)));
		for (ResourceKey<CreativeModeTab> tab : List.of(new ResourceKey<CreativeModeTab>("creative_mode_tab", "quavavik:example_tab"), CreativeModeTabs.f_256797_, CreativeModeTabs.f_256869_)) {
			System.out.println(tab.location() + ": " + tabContents(tab).stream().map(ForgeRegistries.ITEMS::getKey).toList());
		}
		System.out.println("wide_spawn_torch render layer: " + ItemBlockRenderTypes.LAYERS.get(ForgeRegistries.BLOCKS.get("quavavik:wide_spawn_torch")).name());
	}
}
