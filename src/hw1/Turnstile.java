package hw1;

/**
 * A turnstile in one zone, where tickets begin and end trips. It counts the entrances and exits
 * made through it.
 */
public class Turnstile {

	private int zone;

	private int entranceCount;

	private int exitCount;

	/**
	 * Makes a turnstile in the given zone.
	 */
	public Turnstile(int zone) {
		this.zone = zone;
	}

	/**
	 * Begins a trip here. A ticket still in transit first ends that trip here, as swipeOut does.
	 * Returns false, and begins no trip, when that fails or when the balance is then below the
	 * minimum fare of the ticket's kind.
	 */
	public boolean swipeIn(Ticket ticket) {
		// The old trip is charged before the balance test, so that test sees what is left. If that
		// charge fails, the ticket stays in transit from its old zone.
		if (ticket.isInTransit() && !swipeOut(ticket)) {
			return false;
		}
		// Only the minimum fare is needed to enter; the full fare is charged at swipeOut, which
		// can then refuse.
		if (ticket.getBalance() < TicketUtil.getMinimumFare(ticket.isDiscounted())) {
			return false;
		}
		ticket.beginTrip(zone);
		entranceCount++;
		return true;
	}

	/**
	 * Ends the ticket's trip here, charging the fare from its start zone. Returns false, with the
	 * ticket left as it is, when it is not in transit or its balance is short.
	 */
	public boolean swipeOut(Ticket ticket) {
		if (!ticket.isInTransit()) {
			return false;
		}
		int fare = TicketUtil.calculateRideCost(ticket.getStartZone(), zone, ticket.isDiscounted());
		if (!ticket.charge(fare)) {
			return false;
		}
		// Counted only after the charge succeeds, so a refused exit counts nothing.
		exitCount++;
		return true;
	}

	/**
	 * Returns the number of trips begun here.
	 */
	public int getEntranceCount() {
		return entranceCount;
	}

	/**
	 * Returns the number of trips ended here.
	 */
	public int getExitCount() {
		return exitCount;
	}
}
