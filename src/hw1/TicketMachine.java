package hw1;

/**
 * Sells tickets and keeps count of the tickets it sold and of the amount they hold.
 */
public class TicketMachine {

	private int ticketsSold;

	private int amountSold;

	/**
	 * Makes a machine that has sold nothing yet.
	 */
	public TicketMachine() {
	}

	/**
	 * Sells a ticket holding the given amount.
	 */
	public Ticket purchaseTicket(int amount, boolean discounted) {
		ticketsSold++;
		// The amount is counted as given, with no check on its value.
		amountSold += amount;
		return new Ticket(amount, discounted);
	}

	/**
	 * Sells a ticket holding the fare of one ride between two zones.
	 */
	public Ticket purchaseTicket(int startZone, int endZone, boolean discounted) {
		// One undiscounted ride from zone 1 to 3 sells a ticket holding 200 + 2 * 175 = 550.
		return purchaseTicket(TicketUtil.calculateRideCost(startZone, endZone, discounted), discounted);
	}

	/**
	 * Sells a ticket holding the fare of the given number of rides between two zones.
	 */
	public Ticket purchaseTicket(int rides, int startZone, int endZone, boolean discounted) {
		// Three discounted rides across one zone: 3 * (150 + 120) = 810.
		return purchaseTicket(TicketUtil.calculateRideCost(rides, startZone, endZone, discounted),
				discounted);
	}

	/**
	 * Returns the number of tickets this machine sold.
	 */
	public int totalTickets() {
		return ticketsSold;
	}

	/**
	 * Returns the sum of the balances of the tickets this machine sold.
	 */
	public int totalCost() {
		return amountSold;
	}
}
