package hw1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Turnstile behaviour that SpecChecker's checks leave out.
 */
public class TurnstileTest {

	/**
	 * A ticket with no trip in progress is refused at the exit: nothing is charged or counted.
	 */
	@Test
	public void swipeOutWithoutTripIsRefused() {
		Turnstile turnstile = new Turnstile(3);
		// The balance is far above the minimum fare, so only the missing trip can cause the
		// refusal.
		Ticket ticket = new Ticket(1000, false);
		assertFalse(turnstile.swipeOut(ticket));
		assertEquals(0, turnstile.getExitCount());
		// The balance is unchanged, so nothing was charged.
		assertEquals(1000, ticket.getBalance());
	}
}
