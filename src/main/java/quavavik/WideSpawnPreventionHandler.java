/*
 * Blocks mob spawns within 128 blocks of any recorded wide spawn torch. Placement and break events
 * maintain a per-level set of torch positions. The spawn position check reads that set and denies
 * the spawn on the first torch in range, and leaves the result untouched otherwise.
 */
package quavavik;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = ArmorBreaker.MODID)
public class WideSpawnPreventionHandler {
	/**
	 * The spawn check compares m_123331_ between torch and spawn against RADIUS * RADIUS = 16384.
	 * For example, a spawn 100 blocks east and 80 up from a torch gives 10000 + 6400 = 16400, so
	 * it is allowed.
	 */
	public static final double RADIUS = 128.0D;
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
			ArmorBreaker.MODID);
	public static final RegistryObject<Block> WIDE_SPAWN_TORCH =
			BLOCKS.register("wide_spawn_torch",
					() -> new WideSpawnTorchBlock(
							BlockBehaviour.Properties.m_284310_()
									.m_284180_(MapColor.f_283808_)
									.m_60910_()
									.m_60966_()
									.m_60953_(state -> 15)
									.m_60918_(SoundType.f_56736_)));

	public static final RegistryObject<Item> WIDE_SPAWN_TORCH_ITEM =
			ArmorBreaker.ITEMS.register("wide_spawn_torch",
					() -> new BlockItem(
							WIDE_SPAWN_TORCH.get(),
							new Item.Properties()));

	/**
	 * Torch positions per level, held only in memory, so another world starts without them. They are
	 * lost on restart, and torches not placed by an entity are never recorded.
	 */
	private static final Map<Level, Set<BlockPos>> PLACED_TORCHES = new WeakHashMap<>();
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		if (event.getPlacedBlock().m_60734_() != WIDE_SPAWN_TORCH.get()) {
			return;
		}

		if (event.getLevel() instanceof Level level) {
			// Each level holds a HashSet, so placing a torch at a position that is already
			// recorded stores it only once. A placement on an accessor that is not a Level is not
			// recorded.
			PLACED_TORCHES.computeIfAbsent(level, key -> new HashSet<>()).add(event.getPos());
		}
	}

	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (event.getState().m_60734_() != WIDE_SPAWN_TORCH.get()) {
			return;
		}

		if (event.getLevel() instanceof Level level) {
			// Breaking the last torch leaves an empty set in the map; the spawn check treats an
			// empty set the same as a missing one.
			Set<BlockPos> torches = PLACED_TORCHES.get(level);
			if (torches != null) {
				torches.remove(event.getPos());
			}
		}
	}

	@SubscribeEvent
	public static void onCheckSpawn(MobSpawnEvent.PositionCheck event) {
		if (!(event.getLevel() instanceof Level level)) {
			return;
		}

		Set<BlockPos> torches = PLACED_TORCHES.get(level);
		// Unknown or empty level: no result is set, so the default spawn check stands.
		if (torches == null || torches.isEmpty()) {
			return;
		}

		BlockPos spawnPos = BlockPos.m_274561_(event.getX(), event.getY(), event.getZ());
		for (BlockPos torchPos : torches) {
			// A single torch in range is enough to deny the spawn, so the loop stops at the first
			// match. When no torch is in range, every spawn check scans the whole set.
			if (torchPos.m_123331_(spawnPos) <= RADIUS * RADIUS) {
				event.setResult(Event.Result.DENY);
				return;
			}
		}
	}
}
