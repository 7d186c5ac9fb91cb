/*
 * Builds the mod's own creative tab and also adds the spawn egg to one vanilla tab. The tab goes
 * through a deferred register, and its icon and contents are given as suppliers. Item and block
 * lookups therefore happen only when the tab is built, after those registries are filled.
 */
package net.sytebex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SytebexModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "sytebex");
	/**
	 * The icon supplier makes a new ItemStack of gold shards each time it is called.
	 */
	public static final RegistryObject<CreativeModeTab> SYTEBEX = REGISTRY.register("sytebex",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sytebex.sytebex")).m_257737_(() -> new ItemStack(SytebexModItems.GOLD_SHARDS.get()))
					.m_257501_((parameters, tabData) -> {
						// Entries appear in the tab in the order of these calls. Blocks go in as
						// the result of m_5456_ on each block.
						tabData.m_246326_(SytebexModItems.UNBREAKABLE_SPAWN_EGG.get());
						tabData.m_246326_(SytebexModItems.THERMAL_STONE.get());
						tabData.m_246326_(SytebexModBlocks.BLOCK_OF_SKIN.get().m_5456_());
						tabData.m_246326_(SytebexModItems.SKIN.get());
						tabData.m_246326_(SytebexModBlocks.FORGOTTEN_BONE_BASKET.get().m_5456_());
						tabData.m_246326_(SytebexModItems.FORGOTTEN_BONE.get());
						tabData.m_246326_(SytebexModItems.CUDGEL.get());
						tabData.m_246326_(SytebexModBlocks.GOLDEN_CHAIN.get().m_5456_());
						tabData.m_246326_(SytebexModBlocks.GOLDEN_LANTERN.get().m_5456_());
					}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKeys are interned, so == is enough to match the target tab. The spawn egg thus
		// shows in that vanilla tab as well as in SYTEBEX.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(SytebexModItems.UNBREAKABLE_SPAWN_EGG.get());
		}
	}
}
