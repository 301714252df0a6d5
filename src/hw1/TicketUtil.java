package hw1;

/**
 * Fares of the transit system. A ride costs a base fare plus a fare for each zone crossed, both
 * lower for a discounted ticket.
 */
public class TicketUtil {

	/**
	 * Base fare of a ride without the discount.
	 */
	public static final int RIDE_COST = 200;

	/**
	 * Base fare of a ride with the discount.
	 */
	public static final int RIDE_COST_DISCOUNTED = 150;

	/**
	 * Fare for each zone crossed without the discount.
	 */
	public static final int ZONE_COST = 175;

	/**
	 * Fare for each zone crossed with the discount.
	 */
	public static final int ZONE_COST_DISCOUNTED = 120;

	/**
	 * Start zone of a ticket that has no trip in progress.
	 */
	public static final int INVALID_ZONE = -1;

	/**
	 * Only static members: this class is not instantiated.
	 */
	private TicketUtil() {
	}

	/**
	 * Returns the fare of one ride between two zones, in either direction.
	 */
	public static int calculateRideCost(int startZone, int endZone, boolean discounted) {
		// abs makes the fare the same both ways: zone 4 to 1 crosses 3 zones, as 1 to 4 does.
		int zones = Math.abs(endZone - startZone);
		if (discounted) {
			// Three zones discounted: 150 + 3 * 120 = 510; undiscounted: 200 + 3 * 175 = 725.
			return RIDE_COST_DISCOUNTED + zones * ZONE_COST_DISCOUNTED;
		}
		return RIDE_COST + zones * ZONE_COST;
	}

	/**
	 * Returns the fare of the given number of rides between two zones.
	 */
	public static int calculateRideCost(int rides, int startZone, int endZone, boolean discounted) {
		return rides * calculateRideCost(startZone, endZone, discounted);
	}

	/**
	 * Returns the lowest fare of any ride, that of a ride within one zone.
	 */
	public static int getMinimumFare(boolean discounted) {
		// Equal zones cross none, so this is the base fare alone: 200, or 150 discounted.
		return calculateRideCost(0, 0, discounted);
	}
}
