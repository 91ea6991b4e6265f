/*
 * Runs a server-side candle ritual at a block. Five candles stand at star points around the block,
 * placed from a five-slot menu inventory or by other means. Once all five are lit and the ritual
 * has been started, tick counts time and plays effects, then either drops a rare item or spawns a
 * strengthened, hostile mob picked at random. It then follows that mob by UUID until it is dead or
 * confirmed gone, drops candles and rewards, and replaces the block with air. The flags
 * ritualActive, hasSpawned and ritualComplete advance in that order and are saved with the rest of
 * the state, so a reload resumes the same phase; tick itself never starts a ritual.
 */
package syvatec.block;

import syvatec.GoatSigilSummoning;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1722;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3908;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5544;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class PentagramBlockEntity extends class_2586 implements class_3908 {
	/**
	 * Compared against ritualTimer, which startRitual resets to 0 and tick raises by one per
	 * server tick.
	 */
	private static final int RITUAL_DELAY_TICKS = 200; // 10 seconds at 20 ticks/sec
	private boolean ritualActive = false;
	/**
	 * Once true, tick returns at its first line and checkAndStartRitual refuses, so the entity
	 * does nothing more; it is set just before the block is replaced with air.
	 */
	private boolean ritualComplete = false; // Prevent multiple triggers
	private int ritualTimer = 0;
	/**
	 * Set after summonEntity returns even when no mob could be created, which lets the post-spawn
	 * branch of tick finish the ritual at once.
	 */
	private boolean hasSpawned = false;
	/**
	 * Only two layouts come of this: 5 gives star points at radius 2, and 3 or 4 give radius 1.
	 */
	private int size = 5;
	/**
	 * Added to every star-point angle, so it turns the whole star about the block.
	 */
	private float rotationDegrees = 0.0f;
	/**
	 * Identifies the summoned mob for lookup on later ticks; null until a mob is actually spawned.
	 */
	private UUID summonedUuid = null;
	/**
	 * Last block position the mob was seen alive at; used as the reward drop spot and to decide
	 * whether a missing mob's chunk is loaded.
	 */
	private class_2338 summonedLastPos = null;
	/**
	 * Re-entry guard for tryConsumeCandlesAndPlace while it marks the candle inventory changed.
	 */
	private boolean placingCandles = false;

	// Compute the 5 star point offsets: radius 2 for full size, radius 1 otherwise
	private List<class_2338> getStarPointOffsets() {
		// Both branches share one formula and differ only in radius. At rotation 0 with radius 2
		// the first angle is -54 degrees, giving (1,-2), then (2,1), (0,2), (-2,1), (-1,-2) as
		// x,z. With radius 1 the same angles round to (1,-1), (1,0), (0,1), (-1,0), (-1,-1).
		// Offsets are relative to the block and always at the same height.
		List<class_2338> points = new ArrayList<>(5);
		if (this.size >= 5) {
			int radius = 2;
			for (int i = 0; i < 5; i++) {
				double angle = -Math.PI * 0.3 + (i * (Math.PI * 2 / 5.0)) + Math.toRadians(this.rotationDegrees);
				int dx = (int) Math.round(Math.cos(angle) * radius);
				int dz = (int) Math.round(Math.sin(angle) * radius);
				points.add(new class_2338(dx, 0, dz));
			}
		} else {
			int radius = 1;
			for (int i = 0; i < 5; i++) {
				double angle = -Math.PI * 0.3 + (i * (Math.PI * 2 / 5.0)) + Math.toRadians(this.rotationDegrees);
				int dx = (int) Math.round(Math.cos(angle) * radius);
				int dz = (int) Math.round(Math.sin(angle) * radius);
				points.add(new class_2338(dx, 0, dz));
			}
		}
		return points;
	}

	public PentagramBlockEntity(class_2338 pos, class_2680 state) {
		super(GoatSigilSummoning.PENTAGRAM_BLOCK_ENTITY_TYPE, pos, state);
	}

	public void tick(class_1937 world, class_2338 pos, class_2680 state) {
		// All ritual logic is server-only; a completed ritual is inert even if the block lingers
		// for a tick.
		if (world.field_9236 || ritualComplete) return;

		if (this.ritualActive) {
			this.ritualTimer++;

			// Add mystical particles during ritual
			if (this.ritualTimer % 10 == 0) {
				this.spawnRitualParticles(world, pos);
			}

			// Play ritual sounds periodically
			if (this.ritualTimer % 40 == 0 && !this.hasSpawned) {
				world.method_8396(
						null,
						pos,
						GoatSigilSummoning.SUMMON_RITUAL_SOUND,
						class_3419.field_15245,
						0.8F,
						0.8F + world.field_9229.method_43057() * 0.4F
				);
			}

			// Clearing ritualActive stops the timer; hasSpawned then hands control to the
			// monitoring branch below, which runs in this same tick.
			if (this.ritualTimer >= RITUAL_DELAY_TICKS && !this.hasSpawned) {
				this.summonEntity(world, pos);
				this.hasSpawned = true;
				this.ritualActive = false;
			}
		}

		// After spawn: monitor the summoned mob for death, then drop extras and burn out the sigil
		if (this.hasSpawned && !ritualComplete && world instanceof class_3218 serverWorld) {
			class_1309 summoned = null;
			if (this.summonedUuid != null) {
				// Yields null when no entity with this UUID is found in the world, which the
				// branches below treat as missing rather than dead.
				class_1297 e = serverWorld.method_66347(this.summonedUuid);
				if (e instanceof class_1309 le) summoned = le;
			}
			// While alive, the position is refreshed every tick so the drop spot follows the mob.
			if (summoned != null && summoned.method_5805()) {
				this.summonedLastPos = summoned.method_24515();
				// Keep the mob targeting the nearest player
				if (summoned instanceof class_1308 mob) {
					// Targets are reassigned only when the mob has none, except for that one
					// entity type, which is re-pointed at the nearest player every tick.
					if (mob.method_5968() == null || mob.method_5864() == class_1299.field_6065) {
						// Nearest player within 64 blocks of the mob, or null if none.
						class_1657 nearest = serverWorld.method_18460(mob, 64.0);
						if (nearest != null) mob.method_5980(nearest);
					}
				}
			} else if (summoned != null || this.summonedLastPos == null
					|| serverWorld.method_37118(new class_1923(this.summonedLastPos).method_8324())) {
				// Mob is dead, or gone from a chunk whose entities are loaded (else it is waited
				// for): drop items and remove the sigil
				class_2338 dropPos = (this.summonedLastPos != null) ? this.summonedLastPos : pos.method_10084();
				// Drop the candles (as items)
				this.dropCandlesAsItems(serverWorld);
				// Drop an additional 3 random items near the mob's last position
				this.dropExtraRewards(serverWorld, dropPos, 3);
				// Set before burnOutAndRemove so no later tick can repeat the drops.
				this.ritualComplete = true;
				this.burnOutAndRemove(serverWorld, pos);
			}
		}
	}

	/**
	 * Public entry point; does nothing while a ritual runs, after completion, on the client, or
	 * until all five candles are lit.
	 */
	public void checkAndStartRitual() {
		if (this.ritualActive || this.ritualComplete) return;
		class_1937 world = method_10997();
		if (world == null || world.field_9236) return;
		if (this.areAllCandlesLit()) {
			this.startRitual(world);
		}
	}

	/**
	 * Reads the blocks at the current star points, so size and rotation must match where the
	 * candles really stand. Only candle blocks whose lit property is true count; for example, four
	 * lit candles and one unlit one give false.
	 */
	public boolean areAllCandlesLit() {
		class_1937 world = method_10997();
		if (world == null) return false;

		int litCandles = 0;
		for (class_2338 offset : this.getStarPointOffsets()) {
			class_2338 candlePos = field_11867.method_10081(offset);
			class_2680 candleState = world.method_8320(candlePos);

			if (candleState.method_26204() instanceof class_5544) {
				if (candleState.method_11654(class_5544.field_27175)) {
					litCandles++;
				}
			}
		}

		return litCandles == 5; // Max 5 candles regardless of size
	}

	public int getSize() { return this.size; }
	/**
	 * Clamps into 3 to 5, so setSize(7) stores 5 and setSize(1) stores 3.
	 */
	public void setSize(int s) { this.size = Math.max(3, Math.min(5, s)); }
	public void setRotationDegrees(float deg) { this.rotationDegrees = deg; }
	public float getRotationDegrees() { return this.rotationDegrees; }

	/**
	 * Only reached through checkAndStartRitual, which has already checked that the ritual is
	 * neither active nor complete.
	 */
	private void startRitual(class_1937 world) {
		this.ritualActive = true;
		this.ritualTimer = 0;

		// Play dramatic start sounds
		world.method_8396(
				null,
				field_11867,
				GoatSigilSummoning.SUMMON_CHIME_SOUND,
				class_3419.field_15245,
				1.0F,
				1.0F
		);

		world.method_8396(
				null,
				field_11867,
				GoatSigilSummoning.SUMMON_RITUAL_SOUND,
				class_3419.field_15245,
				0.9F,
				0.6F
		);

		// Add mystical messages for nearby players
		if (!world.field_9236) {
			class_3218 serverWorld = (class_3218) world;
			serverWorld.method_18456().forEach(player -> {
				// Compared with the squared distance, so 256.0 means within 16 blocks of the
				// block's corner.
				if (player.method_5649(field_11867.method_10263(), field_11867.method_10264(), field_11867.method_10260()) < 256.0) {
					player.method_7353(
							class_2561.method_43470("The ritual begins...").method_27692(class_124.field_1079),
							false
					);
				}
			});
		}

		// Marks the entity changed so the new active state and timer are saved.
		this.method_5431(); // Mark dirty
	}

	private void spawnRitualParticles(class_1937 world, class_2338 pos) {
		if (world instanceof class_3218 serverWorld) {
			// Create a circle of mystical particles around the pentagram
			// Eight points 45 degrees apart at radius 2.5, just outside the radius-2 star points.
			for (int i = 0; i < 8; i++) {
				double angle = i / 8.0 * Math.PI * 2;
				double radius = 2.5;
				double x = pos.method_10263() + 0.5 + Math.cos(angle) * radius;
				double z = pos.method_10260() + 0.5 + Math.sin(angle) * radius;

				serverWorld.method_65096(
						class_2398.field_11240,
						x, pos.method_10264() + 0.5, z,
						1, 0.0, 0.1, 0.0, 0.01
				);

				serverWorld.method_65096(
						class_2398.field_22246,
						x, pos.method_10264() + 0.3, z,
						1, 0.0, 0.0, 0.0, 0.01
				);
			}

			// Central mystical burst
			serverWorld.method_65096(
					class_2398.field_23114,
					pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5,
					3, 0.3, 0.1, 0.3, 0.02
			);
		}
	}

	/**
	 * Requires the block entity at this position to still be this one and the player to be within
	 * 8 blocks of its center, since 64.0 is a squared distance.
	 */
	public boolean canPlayerUse(class_1657 player) {
		return this.field_11863 != null
				&& this.field_11863.method_8321(this.field_11867) == this
				&& player.method_5649(
				field_11867.method_10263() + 0.5,
				field_11867.method_10264() + 0.5,
				field_11867.method_10260() + 0.5
		) <= 64.0;
	}

	/**
	 * Only acts on a server world. Outcomes: a 1 in 100 item drop that ends the ritual at once, or
	 * a mob spawned above the block and recorded for tick to follow.
	 */
	private void summonEntity(class_1937 world, class_2338 pos) {
		if (world instanceof class_3218 serverWorld) {
			// Small chance for rare netherite block instead of a mob (1%)
			if (world.field_9229.method_43057() < 0.01F) {
				class_1799 stack = new class_1799(class_1802.field_22018, 1);
				class_1542 itemEntity = new class_1542(serverWorld, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, stack);
				serverWorld.method_8649(itemEntity);
				serverWorld.method_65096(
						class_2398.field_11211,
						pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5,
						8, 0.3, 0.2, 0.3, 0.2
				);
				world.method_8396(null, pos, class_3417.field_14559, class_3419.field_15245, 1.0F, 0.8F);
				this.hasSpawned = true;
				this.ritualActive = false;
				this.ritualComplete = true;
				this.burnOutAndRemove(serverWorld, pos);
				// Inform players
				serverWorld.method_18456().forEach(player -> {
					if (player.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260()) < 256.0) {
						player.method_7353(class_2561.method_43470("The ritual yields a netherite block!").method_27692(class_124.field_1065), false);
					}
				});
				return;
			}

			List<class_1299<? extends class_1309>> summonableMobs = List.of(
					class_1299.field_6071,
					class_1299.field_6051,
					class_1299.field_6137,
					class_1299.field_6054,
					class_1299.field_6090,
					class_1299.field_6117,
					class_1299.field_6134,
					class_1299.field_6076
			);

			// Uniform pick, so each of the eight types has a 1 in 8 chance.
			class_1299<? extends class_1309> entityType = summonableMobs.get(world.field_9229.method_43048(summonableMobs.size()));
			// When creation returns null nothing is spawned and summonedUuid stays null, so tick
			// finishes the ritual on the same tick with drops at the block.
			class_1309 entity = entityType.method_5883(serverWorld, class_3730.field_16461);

			if (entity != null) {
				// Centered one block above the sigil with a random yaw from 0 to 360 degrees.
				entity.method_5808(
						pos.method_10263() + 0.5,
						pos.method_10264() + 1,
						pos.method_10260() + 0.5,
						world.field_9229.method_43057() * 360.0F,
						0.0F
				);

				if (entity instanceof class_1308 mob) {
					mob.method_5971();
				}

				// The entity is added to the world before its attributes are raised; the buffs
				// below modify the already spawned mob.
				serverWorld.method_8649(entity);

				// Buff the entity: 5x health, 3.6x damage, 2x speed
				class_1324 healthAttr = entity.method_5996(class_5134.field_23716);
				if (healthAttr != null) {
					// Multiplies the base value, then heals to the new maximum so the mob starts
					// full: a base of 20 becomes 100 with 100 health.
					healthAttr.method_6192(healthAttr.method_6201() * 5.0);
					entity.method_6033(entity.method_6063());
				}
				class_1324 dmgAttr = entity.method_5996(class_5134.field_23721);
				// Each attribute is skipped when the mob does not have it.
				if (dmgAttr != null) {
					dmgAttr.method_6192(dmgAttr.method_6201() * 3.6);
				}
				class_1324 speedAttr = entity.method_5996(class_5134.field_23719);
				if (speedAttr != null) {
					speedAttr.method_6192(speedAttr.method_6201() * 2.0);
				}

				// Give a curse prefix to the mob name (client-visible)
				String[] curses = new String[] {"Cursed", "Damned", "Bloodbound", "Hexed", "Forsaken", "Blightborn", "Eldritch", "Malevolent", "Profane"};
				String curse = curses[world.field_9229.method_43048(curses.length)];
				// Reads the mob's current name before renaming, so the result reads like the
				// chosen prefix followed by that name.
				String baseName = entity.method_5477().getString(); // base type name
				entity.method_5665(class_2561.method_43470(curse + " " + baseName).method_27692(class_124.field_1079));
				entity.method_5880(true);

				// Ensure the mob is persistent and targets players
				if (entity instanceof class_1308 mob) {
					mob.method_5971();
					// Target nearest player by default
					class_1657 nearest = serverWorld.method_18460(mob, 64.0);
					if (nearest != null) {
						mob.method_5980(nearest);
					}
					// For this entity type, target the nearest player once more explicitly
					if (mob.method_5864() == class_1299.field_6065) {
						class_1657 p = serverWorld.method_18460(mob, 64.0);
						if (p != null) mob.method_5980(p);
					}
					// For neutral mobs, assign anger toward nearby players to force hostility
					for (class_1657 p : serverWorld.method_18456()) {
						// Squared distance of 4096 means players within 64 blocks of the spawn
						// point.
						if (p.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5) <= 64.0 * 64.0) {
							// Only mobs implementing this anger interface receive the player's
							// UUID.
							if (mob instanceof class_5354 angerable) {
								angerable.method_29513(p.method_5667()); // anger at this player
							}
						}
					}
				}

				serverWorld.method_65096(
						class_2398.field_11221,
						pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5,
						1, 0.0, 0.0, 0.0, 0.0
				);
				serverWorld.method_65096(
						class_2398.field_11237,
						pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5,
						20, 0.5, 0.5, 0.5, 0.1
				);

				world.method_8396(
						null,
						pos,
						GoatSigilSummoning.SPAWN_DEMONIC_BURST_SOUND,
						class_3419.field_15256,
						1.0F,
						1.0F
				);

				// Track the summoned entity for post-death event
				this.summonedUuid = entity.method_5667();
				this.summonedLastPos = entity.method_24515();
				serverWorld.method_18456().forEach(player -> {
					if (player.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260()) < 256.0) {
						// The name read here already carries the curse prefix set above.
						player.method_7353(class_2561.method_43470("A " + entity.method_5477().getString() + " has been summoned!").method_27692(class_124.field_1064), false);
					}
				});
			}
		}
	}

	/**
	 * Plays the burn-out effects, drops each non-empty candle inventory stack at the sigil center,
	 * and finally replaces the block with air. It does not clear the inventory itself.
	 */
	private void burnOutAndRemove(class_3218 serverWorld, class_2338 pos) {
		// Dramatic fade: burst of particles and sound
		double cx = pos.method_10263() + 0.5;
		double cy = pos.method_10264() + 0.2;
		double cz = pos.method_10260() + 0.5;
		serverWorld.method_65096(class_2398.field_27783, cx, cy, cz, 40, 1.2, 0.1, 1.2, 0.01);
		serverWorld.method_65096(class_2398.field_11237, cx, cy + 0.2, cz, 30, 1.2, 0.2, 1.2, 0.02);
		serverWorld.method_65096(class_2398.field_22247, cx, cy + 0.1, cz, 12, 0.7, 0.1, 0.7, 0.005);
		serverWorld.method_8396(null, pos, class_3417.field_15013, class_3419.field_15245, 1.0F, 0.8F);
		serverWorld.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.9F, 1.2F);
		// Candles still in the inventory drop as they are
		for (int i = 0; i < this.candleInv.method_5439(); i++) {
			class_1799 stack = this.candleInv.method_5438(i);
			if (!stack.method_7960()) serverWorld.method_8649(new class_1542(serverWorld, cx, cy, cz, stack));
		}
		// Remove block immediately
		serverWorld.method_8501(pos, class_2246.field_10124.method_9564());
	}

	private void addCustomLoot(class_1309 entity) {
		List<class_1799> possibleLoots = new ArrayList<>();
		possibleLoots.add(new class_1799(class_1802.field_8620, 1 + entity.method_37908().field_9229.method_43048(3)));
		possibleLoots.add(new class_1799(class_1802.field_8695, 1 + entity.method_37908().field_9229.method_43048(2)));
		possibleLoots.add(new class_1799(class_1802.field_8477, 1));
		possibleLoots.add(new class_1799(class_1802.field_8687, 1 + entity.method_37908().field_9229.method_43048(2)));
		possibleLoots.add(new class_1799(class_1802.field_8634, 1));
		possibleLoots.add(new class_1799(class_1802.field_8894, 1 + entity.method_37908().field_9229.method_43048(2)));
		possibleLoots.add(new class_1799(class_1802.field_8070, 1));
		possibleLoots.add(new class_1799(class_1802.field_8137, 1));

		if (entity.method_37908().field_9229.method_43057() < 0.3F) {
		}
		int lootCount = 1 + entity.method_37908().field_9229.method_43048(3);
	}

	/**
	 * Each of total draws is independent, so duplicates are possible; empty results are skipped
	 * rather than redrawn.
	 */
	private void dropExtraRewards(class_3218 serverWorld, class_2338 dropPos, int total) {
		for (int i = 0; i < total; i++) {
			class_1799 stack = this.getRandomSurvivalItem(serverWorld.field_9229);
			if (!stack.method_7960()) {
				class_1542 itemEntity = new class_1542(serverWorld, dropPos.method_10263() + 0.5, dropPos.method_10264() + 0.5, dropPos.method_10260() + 0.5, stack);
				serverWorld.method_8649(itemEntity);
			}
		}
	}

	/**
	 * Builds an enchanted book carrying level 1 Mending looked up from the server's enchantment
	 * registry. On a non-server world, or if the entry is absent, the book gets the empty
	 * enchantment set.
	 */
	private class_1799 createMendingBook() {
		class_1799 book = new class_1799(class_1802.field_8598);
		class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
		class_1937 w = this.method_10997();
		if (w instanceof class_3218 sw) {
			class_2378<class_1887> enchantReg = sw.method_30349().method_30530(class_7924.field_41265);
			class_2960 mendingId = class_2960.method_60656("mending");
			Optional<class_6880.class_6883<class_1887>> mendingEntryOpt = enchantReg.method_10223(mendingId);
			if (mendingEntryOpt.isPresent()) {
				builder.method_57550(mendingEntryOpt.get(), 1);
			}
		}
		book.method_57379(class_9334.field_49643, builder.method_57549());
		return book;
	}

	/**
	 * The pool is rebuilt on every call and has ten entries, so each has a 1 in 10 chance; two are
	 * multi-item stacks of 4 and 8. A copy of the chosen stack is returned.
	 */
	private class_1799 getRandomSurvivalItem(class_5819 random) {
		class_1799[] pool = new class_1799[] {
				new class_1799(class_1802.field_8620),
				new class_1799(class_1802.field_8695),
				new class_1799(class_1802.field_8477),
				new class_1799(class_1802.field_8687),
				new class_1799(class_1802.field_8634),
				new class_1799(class_1802.field_8894),
				new class_1799(class_1802.field_8070),
				new class_1799(class_1802.field_8759, 4),
				new class_1799(class_1802.field_8725, 8),
				createMendingBook() // Book with Mending enchantment
		};
		class_1799 choice = pool[random.method_43048(pool.length)];
		return choice.method_7972();
	}

	/**
	 * Optional values are written only when set; the candle inventory is stored through the
	 * standard inventory helper.
	 */
	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
		super.method_11007(nbt, registryLookup);
		nbt.method_10556("RitualActive", this.ritualActive);
		nbt.method_10556("RitualComplete", this.ritualComplete);
		nbt.method_10569("RitualTimer", this.ritualTimer);
		nbt.method_10556("HasSpawned", this.hasSpawned);
		nbt.method_10569("Size", this.size);
		nbt.method_10548("RotationDegrees", this.rotationDegrees);
		if (this.summonedUuid != null) nbt.method_10582("SummonedUuid", this.summonedUuid.toString());
		if (this.summonedLastPos != null) {
			nbt.method_10569("SummonedX", this.summonedLastPos.method_10263());
			nbt.method_10569("SummonedY", this.summonedLastPos.method_10264());
			nbt.method_10569("SummonedZ", this.summonedLastPos.method_10260());
		}
		class_1262.method_5426(nbt, this.candleInv.method_54454(), registryLookup);
	}

	/**
	 * Missing keys fall back to the field defaults. An unparsable UUID string is ignored, leaving
	 * the previous value, and the last position is restored only when all three coordinates exist.
	 */
	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
		super.method_11014(nbt, registryLookup);
		this.ritualActive = nbt.method_10577("RitualActive").orElse(false);
		this.ritualComplete = nbt.method_10577("RitualComplete").orElse(false);
		this.ritualTimer = nbt.method_10550("RitualTimer").orElse(0);
		this.hasSpawned = nbt.method_10577("HasSpawned").orElse(false);
		this.size = nbt.method_10550("Size").orElse(5);
		this.rotationDegrees = nbt.method_10583("RotationDegrees").orElse(0.0f);
		Optional<String> su = nbt.method_10558("SummonedUuid");
		if (su.isPresent()) {
			try { this.summonedUuid = UUID.fromString(su.get()); } catch (Exception ignored) {}
		}
		Optional<Integer> sx = nbt.method_10550("SummonedX");
		Optional<Integer> sy = nbt.method_10550("SummonedY");
		Optional<Integer> sz = nbt.method_10550("SummonedZ");
		if (sx.isPresent() && sy.isPresent() && sz.isPresent()) {
			this.summonedLastPos = new class_2338(sx.get(), sy.get(), sz.get());
		}
		class_1262.method_5429(nbt, this.candleInv.method_54454(), registryLookup);
	}

	@Override
	public class_2561 method_5476() {
		// Title shown on the candle menu.
		return class_2561.method_43470("Pentagram Ritual");
	}

	/**
	 * Five slots matching the five star points; a slot takes the candle item or any block item
	 * whose block is a candle block.
	 */
	private final class_1277 candleInv = new class_1277(5) {
		@Override
		public boolean method_5437(int slot, class_1799 stack) {
			return stack.method_7909() == class_1802.field_27024 || (stack.method_7909() instanceof class_1747 bi && bi.method_7711() instanceof class_5544);
		}

		@Override
		public void method_5431() {
			// Every change to this inventory runs the placement attempt again, except the one
			// tryConsumeCandlesAndPlace makes after consuming, which returns at once.
			super.method_5431();
			// Attempt to place/ignite immediately when player updates the UI
			PentagramBlockEntity.this.tryConsumeCandlesAndPlace(this);
		}

		@Override
		public boolean method_5443(class_1657 player) {
			// Lets the menu close or refuse use once the player moves away or the block changes.
			return PentagramBlockEntity.this.canPlayerUse(player);
		}
	};

	@Override
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		// The menu works directly on candleInv, so every player edit triggers its change hook.
		return new class_1722(syncId, playerInventory, this.candleInv);
	}

	/**
	 * Takes five candles from the inventory and sets lit candles at the star points; it does not
	 * start the ritual itself.
	 */
	public void tryConsumeCandlesAndPlace(class_1263 inv) {
		class_1937 world = this.method_10997();
		// Returns on the client, with no world, or during its own re-entrant call.
		if (world == null || world.field_9236 || this.placingCandles) return;

		// Count total candles in the provided inventory
		int totalCandles = 0;
		for (int i = 0; i < inv.method_5439(); i++) {
			class_1799 stack = inv.method_5438(i);
			if (stack.method_7960()) continue;
			if (stack.method_7909() == class_1802.field_27024 || (stack.method_7909() instanceof class_1747 bi && bi.method_7711() instanceof class_5544)) {
				totalCandles += stack.method_7947();
			}
		}
		// Fewer than five in total consumes nothing.
		if (totalCandles < 5) return; // require 5+ candles total

		// Consume exactly 5 across slots
		int toConsume = 5;
		// Consumes from the lowest slots first: with 2, 1 and 4 candles in slots 0 to 2, it takes
		// 2, 1 and 2, leaving 2 in slot 2.
		for (int i = 0; i < inv.method_5439() && toConsume > 0; i++) {
			class_1799 stack = inv.method_5438(i);
			if (stack.method_7960()) continue;
			if (stack.method_7909() == class_1802.field_27024 || (stack.method_7909() instanceof class_1747 bi && bi.method_7711() instanceof class_5544)) {
				int take = Math.min(stack.method_7947(), toConsume);
				stack.method_7934(take);
				toConsume -= take;
			}
		}
		// This re-enters this method through candleInv's override; placingCandles makes that pass
		// return at once, so one call takes one set and the rest stays in the inventory.
		this.placingCandles = true;
		inv.method_5431();
		this.placingCandles = false;

		// Place and ignite candles at star points where the block is replaceable
		for (class_2338 offset : this.getStarPointOffsets()) {
			class_2338 candlePos = this.field_11867.method_10081(offset);
			// Placed candles come already lit, so a complete set satisfies areAllCandlesLit at
			// once.
			if (world.method_8320(candlePos).method_45474()) {
				world.method_8501(candlePos, class_2246.field_27099.method_9564().method_11657(class_5544.field_27175, true));
				world.method_8396(null, candlePos, GoatSigilSummoning.CANDLE_PLACE_SOUND, class_3419.field_15245, 0.8F, 1.0F);
			}
		}
	}

	/**
	 * Every block of that candle class at a star point yields exactly one plain candle item,
	 * whatever its state, and is replaced with air; other blocks there are left alone.
	 */
	private void dropCandlesAsItems(class_3218 serverWorld) {
		for (class_2338 offset : this.getStarPointOffsets()) {
			class_2338 candlePos = this.field_11867.method_10081(offset);
			class_2680 state = serverWorld.method_8320(candlePos);
			if (state.method_26204() instanceof class_5544) {
				class_1799 candleStack = new class_1799(class_1802.field_27024, 1);
				class_1542 itemEntity = new class_1542(serverWorld, candlePos.method_10263() + 0.5, candlePos.method_10264() + 0.3, candlePos.method_10260() + 0.5, candleStack);
				serverWorld.method_8649(itemEntity);
				serverWorld.method_8501(candlePos, class_2246.field_10124.method_9564());
			}
		}
	}
}
