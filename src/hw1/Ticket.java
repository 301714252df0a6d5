package hw1;

/**
 * A fare card holding a balance, and the start zone of the trip in progress, if any.
 */
public class Ticket {

	private int balance;

	private boolean discounted;

	/**
	 * Zone where the trip in progress began, or TicketUtil.INVALID_ZONE when there is none.
	 */
	private int startZone;

	/**
	 * Makes a ticket holding the given balance, with no trip in progress.
	 */
	public Ticket(int balance, boolean discounted) {
		this.balance = balance;
		this.discounted = discounted;
		startZone = TicketUtil.INVALID_ZONE;
	}

	/**
	 * Returns the balance left on this ticket.
	 */
	public int getBalance() {
		return balance;
	}

	/**
	 * Returns whether this ticket pays the discounted fares.
	 */
	public boolean isDiscounted() {
		return discounted;
	}

	/**
	 * Returns the zone where the trip in progress began, or TicketUtil.INVALID_ZONE.
	 */
	public int getStartZone() {
		return startZone;
	}

	/**
	 * Returns whether a trip is in progress.
	 */
	public boolean isInTransit() {
		return startZone != TicketUtil.INVALID_ZONE;
	}

	/**
	 * Begins a trip in the given zone.
	 */
	public void beginTrip(int zone) {
		// Overwrites any earlier start zone without charging it; Turnstile.swipeIn ends a trip
		// first.
		startZone = zone;
	}

	/**
	 * Takes the amount off the balance and ends the trip. When the balance is short, nothing
	 * changes and false is returned.
	 */
	public boolean charge(int amount) {
		// A balance equal to the fare is enough and is charged down to 0. A refused charge leaves
		// the start zone, so the trip stays in progress.
		if (amount > balance) {
			return false;
		}
		balance -= amount;
		// Every successful charge ends the trip, a charge of 0 included.
		startZone = TicketUtil.INVALID_ZONE;
		return true;
	}
}
