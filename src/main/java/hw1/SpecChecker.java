/*
 * Runs JUnit checks against a four-class fare program in package hw1 (Ticket, TicketMachine,
 * TicketUtil, Turnstile), either as a plain grading pass or through a Swing front end. The
 * behaviour tests call the classes directly on fixtures rebuilt before every test. Wherever
 * possible they read expected fares from TicketUtil itself, so only the fixed TicketUtil cases pin
 * exact amounts. The structure tests load each class by name with reflection, demand exact
 * modifiers, parameter types and return types on every required member, and reject extra public
 * fields, constructors and methods. Two static helpers turn modifier bit masks and parameter type
 * arrays into readable failure text, and checkPositive stops a test when a fare it depends on is
 * zero or negative.
 */
package hw1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Keeps its mutable fixtures in instance fields. JUnit 4 builds a new instance for each test
 * method and setup refills the fields, so no test sees another test's purchases, swipes, charges
 * or turnstile counts.
 */
public class SpecChecker {

	/**
	 * Fresh machine with whatever totals a new TicketMachine starts from; testNonStatic compares
	 * it with a second machine to show that the totals belong to each instance.
	 */
	private TicketMachine tm;
	/**
	 * Nondiscounted ticket holding 1000, used by the Ticket state and charge tests; testInitial2a
	 * replaces it with a discounted one for that test only.
	 */
	private Ticket t;
	private Ticket t2;
	/**
	 * Turnstiles built for zones 2 and 5, so a trip between them is the 2-to-5 fare that test3
	 * fixes at 725 nondiscounted and test5 at 510 discounted.
	 */
	private Turnstile zone2;
	private Turnstile zone5;
	/**
	 * Ticket handed to the turnstiles; most Turnstile tests reassign it with the balance they need
	 * before swiping, and a few use the setup value of 1000 nondiscounted unchanged.
	 */
	private Ticket currentTicket;

	/**
	 * This is the entry point for SpecCheck. If it receives arguments from the
	 * command line then it runs only the spec check. Otherwise it opens a GUI.
	 */
	public static void main(String[] args) {
		// Any command-line argument at all selects the headless grading path; only the count of
		// arguments is used, never their values.
		boolean testOnly = args.length > 0;
		if (testOnly) {
			// SpecCheck.grade receives this class and returns its result as a String, which goes
			// to standard output.
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else {
			// The GUI path is scheduled on the Swing event dispatch thread with invokeLater, so
			// main returns at once and the window work runs on that thread.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Passes this class, a submission label, the package name and the source paths
					// of the four classes under test to SpecCheck.testAndZip; the paths are
					// written relative to the project folder with the src prefix.
					SpecCheck.testAndZip(SpecChecker.class,
							"SUBMIT_THIS_hw1", "hw1",
							"src/hw1/Ticket.java",
							"src/hw1/TicketMachine.java",
							"src/hw1/TicketUtil.java",
							"src/hw1/Turnstile.java");

				}
			});
		}
	}

	public void initializationError() {
		System.out.println("foo");
	}

	/**
	 * Set up a fresh situation.
	 */
	@Before
	public void setup() {
		// Every fixture is rebuilt before each test, so tests that charge t, buy from tm or bump
		// turnstile counters all start from the same state whatever order they run in.
		tm = new TicketMachine();
		t = new Ticket(1000, false);
		t2 = new Ticket(1000, true);
		zone2 = new Turnstile(2);
		zone5 = new Turnstile(5);
		// currentTicket starts as a second 1000 nondiscounted ticket, separate from t, which
		// testSwipeIn2 and testSwipeIn2a use without reassigning it.
		currentTicket = new Ticket(1000, false);
	}

	/**
	 * Order values group the tests: 0 for class presence, 10 for the four structure checks, and 20
	 * upward for behaviour. These TicketUtil cases are the only behaviour tests that pin exact
	 * fares; later tests take their expectations from the same TicketUtil methods.
	 */
	@Test
	@SpecCheckTest(order = 20, msg = "TicketUtil: Single nondiscounted ride in same zone should be 200. ")
	public void test1() {
		assertEquals(200, TicketUtil.calculateRideCost(1, 1, false));
	}

	@Test
	@SpecCheckTest(order = 21, msg = "TicketUtil: Single discounted ride in same zone should be 150. ")
	public void test2() {
		// The discounted same-zone fare is 150 against 200 full price; testMin2 expects the
		// discounted minimum to be the same 150.
		assertEquals(150, TicketUtil.calculateRideCost(1, 1, true));
	}

	@Test
	@SpecCheckTest(order = 22, msg = "TicketUtil: Single nondiscounted ride from zone 2 to 5 should be 725. ")
	public void test3() {
		// Zones 2 and 5 are three zones apart; the nondiscounted fare for that trip is fixed at
		// 725, which the Turnstile balance tests below rely on.
		assertEquals(725, TicketUtil.calculateRideCost(2, 5, false));
	}

	@Test
	@SpecCheckTest(order = 23, msg = "TicketUtil: Single nondiscounted ride from zone 5 to 2 should be 725. ")
	public void test4() {
		// Same zones as test3 in reverse order with the same expected 725, so the fare must not
		// depend on the direction of travel.
		assertEquals(725, TicketUtil.calculateRideCost(5, 2, false));
	}

	@Test
	@SpecCheckTest(order = 24, msg = "TicketUtil: Single discounted ride from zone 2 to 5 should be 510. ")
	public void test5() {
		// Discounted version of test3: 510 instead of 725 for the same 2-to-5 trip.
		assertEquals(510, TicketUtil.calculateRideCost(2, 5, true));
	}

	@Test
	@SpecCheckTest(order = 25, msg = "TicketUtil: 10 nondiscounted rides in same zone should be 2000. ")
	public void test1m() {
		// The four-argument overload takes the ride count first, then start zone, end zone and
		// discount flag. Each multi-ride case here is exactly ten times its single-ride case: 10 ×
		// 200 = 2000 for a same-zone ride.
		assertEquals(2000, TicketUtil.calculateRideCost(10, 1, 1, false));
	}

	@Test
	@SpecCheckTest(order = 26, msg = "TicketUtil: 10 discounted rides in same zone should be 1500. ")
	public void test2m() {
		// 10 × 150 = 1500, test2's discounted same-zone fare scaled by the ride count.
		assertEquals(1500, TicketUtil.calculateRideCost(10, 1, 1, true));
	}

	@Test
	@SpecCheckTest(order = 27, msg = "TicketUtil: 10 nondiscounted rides from zone 2 to 5 should be 7250. ")
	public void test3m() {
		// 10 × 725 = 7250, test3 scaled by ten rides.
		assertEquals(7250, TicketUtil.calculateRideCost(10, 2, 5, false));
	}

	@Test
	@SpecCheckTest(order = 28, msg = "TicketUtil: 10 nondiscounted rides from zone 5 to 2 should be 7250. ")
	public void test4m() {
		// Reverses the direction of test3m and still expects 7250, matching the direction rule
		// that test4 sets for a single ride.
		assertEquals(7250, TicketUtil.calculateRideCost(10, 5, 2, false));
	}

	@Test
	@SpecCheckTest(order = 29, msg = "TicketUtil: 10 discounted rides from zone 2 to 5 should be 5100. ")
	public void test5m() {
		// 10 × 510 = 5100, test5 scaled by ten rides.
		assertEquals(5100, TicketUtil.calculateRideCost(10, 2, 5, true));
	}

	@Test
	@SpecCheckTest(order = 30, msg = "TicketUtil: Minimum nondiscounted fare should be 200. ")
	public void testMin() {
		// The nondiscounted minimum equals the same-zone single fare of test1 (200); the Turnstile
		// tests use this value as the balance a ticket needs in order to swipe in.
		assertEquals(200, TicketUtil.getMinimumFare(false));
	}

	@Test
	@SpecCheckTest(order = 31, msg = "TicketUtil: Minimum discounted fare should be 150. ")
	public void testMin2() {
		// The discounted minimum equals test2's same-zone discounted fare of 150.
		assertEquals(150, TicketUtil.getMinimumFare(true));
	}

	@Test
	@SpecCheckTest(order = 32, msg = "Ticket: For Ticket constructed with (1000, false), getBalance should return 1000. ")
	public void testInitial() {
		// Reads the setup fixture t, built as Ticket(1000, false), so the first constructor
		// argument must become the balance unchanged.
		assertEquals(1000, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 33, msg = "Ticket: For Ticket constructed with (1000, false), isDiscounted should be false. ")
	public void testInitial2() {
		// The second constructor argument becomes the discount flag; false here, true in
		// testInitial2a.
		assertEquals(false, t.isDiscounted());
	}

	@Test
	@SpecCheckTest(order = 34, msg = "Ticket: For Ticket constructed with (1000, true), isDiscounted should be true. ")
	public void testInitial2a() {
		// Replaces the fixture with a discounted ticket; setup rebuilds t before the next test, so
		// no other test sees this change.
		t = new Ticket(1000, true);
		assertEquals(true, t.isDiscounted());
	}

	@Test
	@SpecCheckTest(order = 35, msg = "Ticket: For newly constructed Ticket, isInTransit should be false. ")
	public void testInitial3() {
		// A ticket that has not begun a trip must report not in transit.
		assertEquals(false, t.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 36, msg = "Ticket: For newly constructed Ticket, getStartZone should return INVALID_ZONE. ")
	public void testInitial4() {
		// Compares the start zone with the literal -1 instead of reading TicketUtil.INVALID_ZONE,
		// so this and the other start-zone checks below assume that constant is -1.
		assertEquals(-1, t.getStartZone());
	}

	@Test
	@SpecCheckTest(order = 37, msg = "Ticket: After beginTrip(42), getStartZone should return 42. ")
	public void testStart() {
		// beginTrip is called on the ticket directly, without a Turnstile, with an arbitrary zone
		// number 42.
		t.beginTrip(42);
		assertEquals(42, t.getStartZone());
	}

	@Test
	@SpecCheckTest(order = 38, msg = "Ticket: After beginTrip(42), isInTransit should be true. ")
	public void testStart2() {
		t.beginTrip(42);
		// Beginning a trip both records the zone (testStart) and marks the ticket in transit
		// (here).
		assertEquals(true, t.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 39, msg = "Ticket: For Ticket(1000, false), after beginTrip(), charge(100) should return true. ")
	public void testCharge() {
		t.beginTrip(42);
		// Each charge test first begins a trip, so charge is only exercised on a ticket that is in
		// transit.
		boolean ret = t.charge(100);
		assertEquals(true, ret);
	}

	@Test
	@SpecCheckTest(order = 40, msg = "Ticket: For Ticket(1000, false), after beginTrip() and charge(100), getBalance should return 900. ")
	public void testCharge3() {
		t.beginTrip(42);
		// A successful charge of 100 takes the balance from 1000 to 900.
		t.charge(100);
		assertEquals(900, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 41, msg = "Ticket: For Ticket(1000, false), after beginTrip() and charge(100), getStartZone should return INVALID_ZONE. ")
	public void testCharge1() {
		// A successful charge must also end the trip: this test expects the start zone reset to -1
		// and testCharge2 expects isInTransit to be false.
		t.beginTrip(42);
		t.charge(100);
		assertEquals(-1, t.getStartZone());
	}

	@Test
	@SpecCheckTest(order = 42, msg = "Ticket: For Ticket(1000, false), after beginTrip() and charge(100), isInTransit should be false. ")
	public void testCharge2() {
		t.beginTrip(42);
		t.charge(100);
		assertEquals(false, t.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 43, msg = "Ticket: For Ticket(1000, false), after beginTrip(), charge(1000) should return true. ")
	public void testCharge4() {
		t.beginTrip(42);
		// Charging exactly the whole balance succeeds, so the balance check is inclusive: 1000 -
		// 1000 = 0 in testCharge5.
		boolean ret = t.charge(1000);
		assertEquals(true, ret);
	}

	@Test
	@SpecCheckTest(order = 44, msg = "Ticket: For Ticket(1000, false), after beginTrip() and charge(1000), getBalance should return 0. ")
	public void testCharge5() {
		t.beginTrip(42);
		t.charge(1000);
		assertEquals(0, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 45, msg = "Ticket: For Ticket(1000, false), after beginTrip(), charge(1001) should return false. ")
	public void testCharge6() {
		t.beginTrip(42);
		// One more than the balance (1001) must be refused with false, and testCharge7 expects the
		// balance still at 1000, so a refused charge takes nothing at all.
		boolean ret = t.charge(1001);
		assertEquals(false, ret);
	}

	@Test
	@SpecCheckTest(order = 46, msg = "Ticket: For Ticket(1000, false), after beginTrip() and charge(1001), getBalance should return 1000. ")
	public void testCharge7() {
		t.beginTrip(42);
		t.charge(1001);
		assertEquals(1000, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 47, msg = "TicketMachine: Ticket purchased with amount 1000 should have balance 1000. ")
	public void testPurchase() {
		// This local t shadows the fixture field; the amount-only overload must load exactly the
		// amount paid as the ticket's balance.
		Ticket t = tm.purchaseTicket(1000, false);
		assertEquals(1000, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 48, msg = "TicketMachine: Ticket purchased for zone 1 to 1 nondiscounted should have balance matching TicketUtil result. ")
	public void testPurchase2() {
		// A zone-based purchase must load the fare TicketUtil gives for the same arguments, so a
		// TicketMachine that works out prices by itself would have to agree with TicketUtil.
		Ticket t = tm.purchaseTicket(1, 1, false);
		int expected = TicketUtil.calculateRideCost(1, 1, false);
		// checkPositive runs before the comparison so a zero fare cannot make this pass against a
		// ticket whose balance is also zero.
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 49, msg = "TicketMachine: Ticket purchased for zone 1 to 1 discounted should have balance matching TicketUtil result. ")
	public void testPurchase3() {
		// Same check with the discount flag set; the expected balance is test2's 150.
		Ticket t = tm.purchaseTicket(1, 1, true);
		int expected = TicketUtil.calculateRideCost(1, 1, true);
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 50, msg = "TicketMachine: Ticket purchased for zone 2 to 5 nondiscounted should have balance matching TicketUtil result. ")
	public void testPurchase4() {
		// Multi-zone purchase; the expected balance is test3's 725.
		Ticket t = tm.purchaseTicket(2, 5, false);
		int expected = TicketUtil.calculateRideCost(2, 5, false);
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 51, msg = "TicketMachine: Ticket purchased for zone 2 to 5 discounted should have balance matching TicketUtil result. ")
	public void testPurchase5() {
		// Discounted multi-zone purchase; the expected balance is test5's 510.
		Ticket t = tm.purchaseTicket(2, 5, true);
		int expected = TicketUtil.calculateRideCost(2, 5, true);
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 52, msg = "TicketMachine: Ticket purchased for 10x zone 1 to 1 nondiscounted should have balance matching TicketUtil result. ")
	public void testPurchase6() {
		// The four-argument purchase passes the ride count on; ten nondiscounted same-zone rides
		// give 2000 per test1m.
		Ticket t = tm.purchaseTicket(10, 1, 1, false);
		int expected = TicketUtil.calculateRideCost(10, 1, 1, false);
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 53, msg = "TicketMachine: Ticket purchased for 10x zone 1 to 1 discounted should have balance matching TicketUtil result. ")
	public void testPurchase7() {
		// Ten discounted same-zone rides; 1500 per test2m.
		Ticket t = tm.purchaseTicket(10, 1, 1, true);
		int expected = TicketUtil.calculateRideCost(10, 1, 1, true);
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 54, msg = "TicketMachine: Ticket purchased for 10x zone 2 to 5 nondiscounted should have balance matching TicketUtil result. ")
	public void testPurchase8() {
		// Ten nondiscounted rides from 2 to 5; 7250 per test3m.
		Ticket t = tm.purchaseTicket(10, 2, 5, false);
		int expected = TicketUtil.calculateRideCost(10, 2, 5, false);
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 55, msg = "TicketMachine: Ticket purchased for 10x zone 2 to 5 discounted should have balance matching TicketUtil result. ")
	public void testPurchase9() {
		// Ten discounted rides from 2 to 5; 5100 per test5m.
		Ticket t = tm.purchaseTicket(10, 2, 5, true);
		int expected = TicketUtil.calculateRideCost(10, 2, 5, true);
		checkPositive(expected);
		assertEquals(expected, t.getBalance());
	}

	@Test
	@SpecCheckTest(order = 56, msg = "TicketMachine: After 5 purchases of amount 100, total tickets sold should be 5. ")
	public void testTotal() {

		// Five purchases of 100 each must count as 5 tickets here and total 500 in testTotal2.
		for (int i = 0; i < 5; i++) {
			tm.purchaseTicket(100, false);
		}
		assertEquals(5, tm.totalTickets());
	}

	@Test
	@SpecCheckTest(order = 57, msg = "TicketMachine: After 5 purchases of zone 1 to 1 tickets, total tickets sold should be 5. ")
	public void testTotal0a() {

		for (int i = 0; i < 5; i++) {
			// Zone-based purchases count toward the same ticket total as amount-based ones.
			tm.purchaseTicket(1, 1, false);
		}
		assertEquals(5, tm.totalTickets());
	}

	@Test
	@SpecCheckTest(order = 58, msg = "TicketMachine: After 5 purchases of amount 100, total amount sold should be 500. ")
	public void testTotal2() {

		for (int i = 0; i < 5; i++) {
			tm.purchaseTicket(100, false);
		}
		// The cost total is the sum of the amounts paid: 5 × 100 = 500.
		assertEquals(500, tm.totalCost());
	}

	@Test
	@SpecCheckTest(order = 59, msg = "TicketMachine: After 5 purchases of zone 1 to 1 tickets, total amount sold should be 5 times TicketUtil result. ")
	public void testTotal0b() {

		for (int i = 0; i < 5; i++) {
			tm.purchaseTicket(1, 1, false);
		}
		// With test1's fare of 200, five same-zone tickets must total 5 × 200 = 1000.
		int expected = TicketUtil.calculateRideCost(1, 1, false);
		checkPositive(expected);
		assertEquals(5 * expected, tm.totalCost());
	}

	@Test
	@SpecCheckTest(order = 60, msg = "TicketMachine: It should be possible to create two TicketMachines with different totals. ")
	public void testNonStatic() {

		// tm buys five tickets and tm2 buys one, giving totals of 500 versus 100 and counts of 5
		// versus 1. If the totals were held in static fields, both machines would report 600 and 6
		// and both checks below would fail.
		TicketMachine tm2 = new TicketMachine();
		for (int i = 0; i < 5; i++) {
			tm.purchaseTicket(100, false);
		}
		tm2.purchaseTicket(100, false);
		// fail throws, so only the first of the two differences found is reported.
		if (tm.totalCost() == tm2.totalCost()) {
			fail("Total cost from the two machines should not be the same");
		}

		if (tm.totalTickets() == tm2.totalTickets()) {
			fail("Total tickets from the two machines should not be the same");
		}
	}

	@Test
	@SpecCheckTest(order = 61, msg = "Turnstile: For nondiscounted ticket with balance equal to minimum, swiping in should succeed. ")
	public void testSwipeIn() {
		// The swipe-in threshold is the minimum fare: a balance equal to it must pass here, and
		// one below it must fail in testSwipeIn3.
		int min = TicketUtil.getMinimumFare(false);
		checkPositive(min);
		// With testMin's value this ticket holds exactly 200.
		currentTicket = new Ticket(min, false);
		boolean ret = zone2.swipeIn(currentTicket);
		assertEquals(true, ret);
	}

	@Test
	@SpecCheckTest(order = 62, msg = "Turnstile: For nondiscounted ticket with balance less than minimum, swiping in should fail. ")
	public void testSwipeIn3() {
		int min = TicketUtil.getMinimumFare(false);
		checkPositive(min);
		// min - 1 is 199 with testMin's fare, one below the threshold.
		currentTicket = new Ticket(min - 1, false);
		boolean ret = zone2.swipeIn(currentTicket);
		assertEquals(false, ret);
	}

	@Test
	@SpecCheckTest(order = 63, msg = "Turnstile: For nondiscounted ticket with balance balance less than minimum, swiping in should not update start zone on ticket. ")
	public void testSwipeIn4() {
		int min = TicketUtil.getMinimumFare(false);
		checkPositive(min);
		currentTicket = new Ticket(min - 1, false);
		zone2.swipeIn(currentTicket);
		// A refused swipe must not begin a trip, so the start zone stays at -1.
		assertEquals(-1, currentTicket.getStartZone());
	}

	@Test
	@SpecCheckTest(order = 64, msg = "Turnstile: For discounted ticket with balance equal to minimum, swiping in should succeed. ")
	public void testSwipeIn5() {
		int min = TicketUtil.getMinimumFare(true);
		checkPositive(min);
		// Discounted tickets are held to the discounted minimum, 150 per testMin2, not the
		// full-price 200.
		currentTicket = new Ticket(min, true);
		boolean ret = zone2.swipeIn(currentTicket);
		assertEquals(true, ret);
	}

	@Test
	@SpecCheckTest(order = 65, msg = "Turnstile: For nondiscounted ticket with balance 1000, swiping in should update start zone on ticket. ")
	public void testSwipeIn2() {
		// Uses the 1000 nondiscounted setup ticket; zone2 was built with zone 2, so that becomes
		// the ticket's start zone.
		zone2.swipeIn(currentTicket);
		assertEquals(2, currentTicket.getStartZone());
	}

	@Test
	@SpecCheckTest(order = 66, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swiping in ticket should be in transit. ")
	public void testSwipeIn2a() {
		zone2.swipeIn(currentTicket);
		assertEquals(true, currentTicket.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 67, msg = "Turnstile: For nondiscounted ticket with balance 1000, swipeIn then swipeOut at same zone should succeed. ")
	public void testSwipeOut() {
		// A same-zone trip: the ticket leaves through the turnstile it entered, which must succeed
		// with a balance of 1000.
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		boolean ret = zone2.swipeOut(currentTicket);
		assertEquals(true, ret);
	}

	@Test
	@SpecCheckTest(order = 68, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn then swipeOut at same zone, start zone should be INVALID_ZONE. ")
	public void testSwipeOut2() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		zone2.swipeOut(currentTicket);
		// A successful exit ends the trip, resetting the start zone to -1 and, in testSwipeOut2a,
		// clearing the in-transit flag.
		assertEquals(-1, currentTicket.getStartZone());
	}

	@Test
	@SpecCheckTest(order = 69, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn then swipeOut at same zone, ticket should not be in transit. ")
	public void testSwipeOut2a() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		zone2.swipeOut(currentTicket);
		assertEquals(false, currentTicket.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 70, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn then swipeOut at same zone, ticket balance should be reduced by ride cost. ")
	public void testSwipeOut3() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		// The expected balance is 1000 minus the 2-to-2 fare exactly as TicketUtil computes it, so
		// this test pins no fare of its own.
		int cost = TicketUtil.calculateRideCost(2, 2, false);
		checkPositive(cost);
		zone2.swipeOut(currentTicket);
		assertEquals(1000 - cost, currentTicket.getBalance());
	}

	@Test
	@SpecCheckTest(order = 71, msg = "Turnstile: For discounted ticket with balance 1000, after swipeIn then swipeOut at same zone, ticket balance should be reduced by ride cost. ")
	public void testSwipeOut4() {
		currentTicket = new Ticket(1000, true);
		zone2.swipeIn(currentTicket);
		// Same as testSwipeOut3 with a discounted ticket, so swipeOut must charge the discounted
		// same-zone fare.
		int cost = TicketUtil.calculateRideCost(2, 2, true);
		checkPositive(cost);
		zone2.swipeOut(currentTicket);
		assertEquals(1000 - cost, currentTicket.getBalance());
	}

	@Test
	@SpecCheckTest(order = 72, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn at 2, swipeOut at 5 should succeed. ")
	public void testSwipeOut5() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		// Exit at a different turnstile: the charge is the 2-to-5 trip, 725 by test3, which the
		// 1000 balance covers.
		boolean ret = zone5.swipeOut(currentTicket);
		assertEquals(true, ret);
	}

	@Test
	@SpecCheckTest(order = 73, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn at 2 then swipeOut at 5, ticket balance should be reduced by ride cost. ")
	public void testSwipeOut5a() {
		currentTicket = new Ticket(1000, false);
		int cost = TicketUtil.calculateRideCost(2, 5, false);
		checkPositive(cost);
		zone2.swipeIn(currentTicket);
		zone5.swipeOut(currentTicket);
		// With test3's fare the expected balance is 1000 - 725 = 275.
		assertEquals(1000 - cost, currentTicket.getBalance());
	}

	@Test
	@SpecCheckTest(order = 74, msg = "Turnstile: For discounted ticket with balance 1000, after swipeIn at 2 then swipeOut at 5, ticket balance should be reduced by ride cost. ")
	public void testSwipeOut6() {
		currentTicket = new Ticket(1000, true);
		int cost = TicketUtil.calculateRideCost(2, 5, true);
		checkPositive(cost);
		zone2.swipeIn(currentTicket);
		zone5.swipeOut(currentTicket);
		// With test5's fare the expected balance is 1000 - 510 = 490.
		assertEquals(1000 - cost, currentTicket.getBalance());
	}

	@Test
	@SpecCheckTest(order = 75, msg = "Turnstile: For nondiscounted ticket with balance 300, after swipeIn at 2, swipeOut at 5 should fail. ")
	public void testSwipeOut7() {
		// 300 is above the 200 minimum, so swipeIn succeeds, but below the 725 that the trip from
		// 2 to 5 costs, so swipeOut must refuse.
		currentTicket = new Ticket(300, false);
		zone2.swipeIn(currentTicket);
		boolean ret = zone5.swipeOut(currentTicket);
		assertEquals(false, ret);
	}

	@Test
	@SpecCheckTest(order = 76, msg = "Turnstile: For nondiscounted ticket with balance 300, after swipeIn at 2 then swipeOut at 5, ticket should have balance 300. ")
	public void testSwipeOut7a() {
		currentTicket = new Ticket(300, false);
		zone2.swipeIn(currentTicket);
		zone5.swipeOut(currentTicket);
		// A refused exit leaves the balance at 300, and testSwipeOut8 expects the ticket still in
		// transit, so a failed swipeOut changes nothing on the ticket.
		assertEquals(300, currentTicket.getBalance());
	}

	@Test
	@SpecCheckTest(order = 77, msg = "Turnstile: For nondiscounted ticket with balance 300, after swipeIn at 2 then swipeOut at 5, ticket should still be in transit. ")
	public void testSwipeOut8() {
		currentTicket = new Ticket(300, false);
		zone2.swipeIn(currentTicket);
		zone5.swipeOut(currentTicket);
		assertEquals(true, currentTicket.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 78, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn at 2, swipeIn at 5 should succeed. ")
	public void testSwipeInTwice() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		// Swiping in again while in transit is accepted: the trip so far is charged and a new one
		// begins at the second turnstile. testSwipeInTwice2a expects start zone 5, and
		// testSwipeInTwice3 expects the 2-to-5 fare deducted.
		boolean ret = zone5.swipeIn(currentTicket);
		assertEquals(true, ret);
	}

	@Test
	@SpecCheckTest(order = 79, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn at 2 and then swipeIn at 5, ticket should be in transit. ")
	public void testSwipeInTwice2() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		zone5.swipeIn(currentTicket);
		// After the implied exit and re-entry the ticket is in transit again, now from zone 5.
		assertEquals(true, currentTicket.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 80, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn at 2 and then swipeIn at 5, start zone should be 5. ")
	public void testSwipeInTwice2a() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		zone5.swipeIn(currentTicket);
		assertEquals(5, currentTicket.getStartZone());
	}

	@Test
	@SpecCheckTest(order = 81, msg = "Turnstile: For nondiscounted ticket with balance 1000, after swipeIn at 2 then swipeIn at 5, ticket balance should be reduced by ride cost from 2 to 5. ")
	public void testSwipeInTwice3() {
		currentTicket = new Ticket(1000, false);
		int cost = TicketUtil.calculateRideCost(2, 5, false);
		checkPositive(cost);
		zone2.swipeIn(currentTicket);
		zone5.swipeIn(currentTicket);
		// With test3's fare the second swipeIn leaves 1000 - 725 = 275.
		assertEquals(1000 - cost, currentTicket.getBalance());
	}

	@Test
	@SpecCheckTest(order = 82, msg = "Turnstile: For nondiscounted ticket with balance 500, after swipeIn at 2, swipeIn at 5 should fail. ")
	public void testSwipeInTwice4() {
		// 500 passes the first swipeIn but cannot pay the 725 owed for 2 to 5 when swiping in at
		// zone 5, so the second swipeIn must fail.
		currentTicket = new Ticket(500, false);
		zone2.swipeIn(currentTicket);
		boolean ret = zone5.swipeIn(currentTicket);
		assertEquals(false, ret);
	}

	@Test
	@SpecCheckTest(order = 83, msg = "Turnstile: For nondiscounted ticket with balance 500, after swipeIn at 2 and then swipeIn at 5, ticket should still be in transit. ")
	public void testSwipeInTwice5() {
		currentTicket = new Ticket(500, false);
		zone2.swipeIn(currentTicket);
		zone5.swipeIn(currentTicket);
		// After the refused second swipeIn the ticket is still in transit from its first entry.
		assertEquals(true, currentTicket.isInTransit());
	}

	@Test
	@SpecCheckTest(order = 84, msg = "Turnstile: After swipeIn of 5 tickets, entrance count should be 5.")
	public void testEntranceCount() {
		// Each pass swipes a fresh 500 ticket, above the 200 minimum, so all five entries succeed
		// and are counted at zone2.
		for (int i = 0; i < 5; i++) {
			currentTicket = new Ticket(500, false);
			zone2.swipeIn(currentTicket);
		}
		assertEquals(5, zone2.getEntranceCount());
	}

	@Test
	@SpecCheckTest(order = 85, msg = "Turnstile: After swipeOut of 5 tickets, exit count should be 5.")
	public void testExitCount2() {
		for (int i = 0; i < 5; i++) {
			// Each fresh 1000 ticket covers the 725 trip from 2 to 5. The assertion inside the
			// loop reports the swipe that failed instead of leaving only a wrong final count.
			currentTicket = new Ticket(1000, false);
			zone2.swipeIn(currentTicket);
			boolean ret = zone5.swipeOut(currentTicket);
			assertEquals("For ticket with balance 1000, swipeOut should succeed after 3 zones: ", true, ret);
		}

		// Exits are counted on the turnstile where the ticket left, zone5, not on zone2 where it
		// entered.
		assertEquals(5, zone5.getExitCount());
	}

	@Test
	@SpecCheckTest(order = 86, msg = "Turnstile: After swipeIn of 5 tickets and swipeOut of 2 (at same turnstile), exit count should be 2.")
	public void testExitCount3() {

		// Two tickets are kept in their own variables so they can be swiped out after three more
		// entries; only those two exit. The result is 5 entrances and 2 exits on the same
		// turnstile.
		Ticket t0 = new Ticket(500, false);
		Ticket t1 = new Ticket(500, false);
		zone2.swipeIn(t0);
		zone2.swipeIn(t1);

		for (int i = 0; i < 3; i++) {
			currentTicket = new Ticket(500, false);
			zone2.swipeIn(currentTicket);
		}
		// Each 500 ticket pays the same-zone fare for a 2-to-2 trip, which must succeed for the
		// exit count to reach 2.
		zone2.swipeOut(t0);
		zone2.swipeOut(t1);

		assertEquals(2, zone2.getExitCount());
	}

	@Test
	@SpecCheckTest(order = 87, msg = "Turnstile: After swipeIn of 5 tickets and swipeOut of 2 (at same turnstile), entrance count should be 5.")
	public void testExitCount3a() {

		Ticket t0 = new Ticket(500, false);
		Ticket t1 = new Ticket(500, false);
		zone2.swipeIn(t0);
		zone2.swipeIn(t1);

		for (int i = 0; i < 3; i++) {
			currentTicket = new Ticket(500, false);
			zone2.swipeIn(currentTicket);
		}
		zone2.swipeOut(t0);
		zone2.swipeOut(t1);

		// Exits do not lower the entrance count: the five entrances stay counted after two tickets
		// leave.
		assertEquals(5, zone2.getEntranceCount());
	}

	@Test
	@SpecCheckTest(order = 88, msg = "Turnstile: For swipeIn at 2 and then swipeIn at 5, exit count at zone 5 should be 1. ")
	public void testSwipeInTwiceExitCount() {
		currentTicket = new Ticket(1000, false);
		zone2.swipeIn(currentTicket);
		// The assertion confirms the second swipeIn succeeded, so a wrong exit count cannot come
		// from a refused swipe.
		boolean ret = zone5.swipeIn(currentTicket);
		assertEquals("swipeIn should have succeeded at zone 5 after swipeIn at 2 with ticket balance 1000: ", true,
				ret);
		// A second swipeIn while in transit also counts as an exit at zone5, so its exit count
		// becomes 1 even though swipeOut was never called.
		assertEquals(1, zone5.getExitCount());
	}

	@Test
	@SpecCheckTest(order = 89, msg = "Turnstile: Failed swipeIn should not contribute to entrance count. ")
	public void testFailedEntranceCount() {
		currentTicket = new Ticket(1000, false);
		boolean ret = zone2.swipeIn(currentTicket);
		// Confirms the first swipe succeeded, so a wrong final count cannot come from this setup
		// step.
		assertEquals("swipeIn should have succeeded for ticket with balance 1000: ", true, ret);

		// 100 is below the 200 minimum, so this swipeIn must be refused and leave the entrance
		// count at 1.
		currentTicket = new Ticket(100, false);
		ret = zone2.swipeIn(currentTicket);
		assertEquals("swipeIn should have failed for ticket with balance 100: ", false, ret);

		assertEquals(1, zone2.getEntranceCount());
	}

	@Test
	@SpecCheckTest(order = 90, msg = "Turnstile: Failed swipeOut should not contribute to exit count. ")
	public void testFailedExitCount() {
		// The messages expect 250 to cover a trip that stays inside zone 5 but not the trip from
		// zone 2 to 5, which costs 725 by test3.
		currentTicket = new Ticket(250, false);
		zone5.swipeIn(currentTicket);
		boolean ret = zone5.swipeOut(currentTicket);
		assertEquals("swipeOut should have succeeded for ticket with balance 250 after travel through 1 zones: ",
				true, ret);
		currentTicket = new Ticket(250, false);
		zone2.swipeIn(currentTicket);
		ret = zone5.swipeOut(currentTicket);
		assertEquals("swipeOut should have failed for ticket with balance 250 after travel through 3 zones: ",
				false, ret);

		// Only the successful exit counts, so zone5 reports 1.
		assertEquals(1, zone5.getExitCount());
	}

	/**
	 * Called on any fare a test takes from TicketUtil before using it as an expectation. A zero
	 * fare would let checks such as 1000 - cost pass against a ticket that was never charged, so
	 * the test fails early with an Unable to test message instead.
	 */
	private void checkPositive(int expected) {
		// Negative and zero fares get separate messages; any positive value passes through
		// silently.
		if (expected < 0) {
			fail("Unable to test: cost returned from TicketUtil is negative. ");
		}
		if (expected == 0) {
			fail("Unable to test: cost returned from TicketUtil is zero. ");
		}
	}

	/**
	 * Get the difference in modifiers in English words.
	 */
	public static String getModifierDiff(int expected, int actual) {
		// Adds one sentence for each modifier whose bit differs between expected and actual,
		// worded from the actual value: a bit the actual value has gives should not be, a bit it
		// lacks gives should be. For expected PUBLIC and actual PUBLIC|FINAL only the final check
		// differs, giving It should not be final. When every checked bit agrees, the result is the
		// empty string.
		String msg = "";
		// Checks run in a fixed order (static, public, protected, private, final, then interface
		// or abstract), so several differences appear in that order. Expected PUBLIC|STATIC|FINAL
		// against actual PUBLIC gives It should be static. It should be final.
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "")
					+ "be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "")
					+ "be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "")
					+ "be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "")
					+ "be private. ";
		}
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "")
					+ "be final. ";
		}
		// Abstract is compared only when the interface bits agree, because Class.getModifiers
		// reports an interface with the abstract bit set too; checking both would produce two
		// sentences for one mismatch.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "")
					+ "be interface. ";
		} else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "")
					+ "be abstract. ";
		}

		return msg;
	}

	/**
	 * Joins the canonical names of the given classes, each followed by .class, with a comma and
	 * space between them. For {int, boolean} it returns int.class, boolean.class, and for an empty
	 * array the empty string. Callers remove the .class parts to print a plain parameter list.
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";

		if (types.length > 0) {
			// The first name is written without a separator so the loop can put one in front of
			// every later name.
			list = types[0].getCanonicalName() + ".class";

			for (int i = 1; i < types.length; i++) {
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			return list;
		} else
			return list;
	}

	/**
	 * Looks up each class by its fully qualified name. fail throws at the first missing class, so
	 * a run reports only the earliest class in this order that cannot be found.
	 */
	@Test
	@SpecCheckTest(order = 0, msg = "MISSING CLASS. ")
	public void testForClasses() throws Exception {

		try {
			Class.forName("hw1.Ticket");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw1.Ticket could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}

		try {
			Class.forName("hw1.TicketMachine");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw1.TicketMachine could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}

		try {
			Class.forName("hw1.TicketUtil");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw1.TicketUtil could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}

		try {
			Class.forName("hw1.Turnstile");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw1.Turnstile could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}
	}

	/**
	 * Checks Ticket's declared shape in sequence: class modifiers, field visibility, the (int,
	 * boolean) constructor, six required methods, and finally that no other public method or
	 * public constructor with parameters exists. Each failed assertion throws, so the first
	 * mismatch ends the test.
	 */
	@Test
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	public void testHw1Ticket() throws Exception {

		try {
			Class<?> cls = Class.forName("hw1.Ticket");
			// Class modifiers must equal PUBLIC exactly, so a public final or public abstract
			// class also fails; getModifierDiff names the extra or missing bits.
			assertTrue("The modifiers for class hw1.Ticket are not correct. "
					+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()),
					Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			// Reached only if the class cannot be loaded; fail throws here, so the reflection
			// below never runs on a missing class.
			fail("A class by the name of hw1.Ticket could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}

		{
			// Ticket has no required public constants, so every declared field, static or
			// instance, must be private or protected.
			LinkedList<Field> fields = new LinkedList<Field>();

			for (Field actual : Class.forName("hw1.Ticket")
					.getDeclaredFields()) {
				fields.add(actual);
			}

			for (Field actual : fields) {

				// Static and instance fields follow the same visibility rule and differ only in
				// the failure message.
				if (Modifier.isStatic(actual.getModifiers())) {

					assertTrue(String
							.format("Field hw1.Ticket.%1$s is not in the specification. Any static fields you add should be private.",
									actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				} else {

					assertTrue(
							"Instance variables must be private (or possibly protected). hw1.Ticket."
									+ actual.getName()
									+ " is not. The only public variables should be specified constants, which must be static and final.",
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				}
			}
		}

		// These two lists are reassigned for each required member checked below and compared the
		// same way every time.
		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		try {
			// getDeclaredConstructor needs the exact parameter types in order, so Ticket(boolean,
			// int) would not be found.
			ctor = Class.forName("hw1.Ticket").getDeclaredConstructor(
					int.class, boolean.class);
		} catch (NoSuchMethodException e) {
			// fail throws AssertionError, so a null ctor never reaches the assertions below.
			fail("You need a constructor in class hw1.Ticket taking 2 arguments, having types "
					+ "int, boolean.");
		}

		// Modifiers must be exactly PUBLIC, so a protected or package-private constructor fails
		// here.
		assertTrue(
				"The modifiers for constructor hw1.Ticket(int, boolean) are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								ctor.getModifiers()),
				Modifier.PUBLIC == ctor.getModifiers());

		// Every type in the constructor's throws clause is tested for membership in
		// outlawedExceptions; the same step follows each required member below.
		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires constructor hw1.Ticket(int, boolean) to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			// Collects every declared constructor, removes the required one, and rejects what is
			// left only if it is public and takes parameters; a public no-argument constructor or
			// any non-public one is allowed.
			LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for (Constructor<?> actual : Class.forName("hw1.Ticket")
					.getDeclaredConstructors()) {
				ctors.add(actual);
			}

			try {
				// A second lookup returns a Constructor equal to the one in the list, and
				// LinkedList.remove(Object) matches by equals, so the required constructor is
				// taken out.
				ctor = Class.forName("hw1.Ticket").getDeclaredConstructor(
						int.class, boolean.class);
				ctors.remove(ctor);
			} catch (NoSuchMethodException e) {
			}

			for (Constructor<?> actual : ctors) {
				if (Modifier.isPublic(actual.getModifiers())
						&& actual.getParameterTypes().length != 0) {
					// The message names the constructor by its class name with its parameter list,
					// for example Constructor hw1.Ticket(int) for a public Ticket(int).
					fail(String.format(
							"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
							actual.getName(), getTypesList(actual
									.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}

		// Each required method is checked the same way: exact name and parameter types, exact
		// return type, modifiers exactly PUBLIC, then its throws clause.
		Method method = null;
		try {
			// charge(int) must return boolean, because the behaviour tests read its result as
			// success or refusal.
			method = Class.forName("hw1.Ticket").getDeclaredMethod("charge",
					int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a charge method in class hw1.Ticket taking 1 argument, "
					+ "having type int.");
		}

		assertEquals(
				"Your method charge(int) in class hw1.Ticket has the wrong return type.",
				boolean.class, method.getReturnType());

		assertTrue(
				"The modifiers for method charge(int) in class hw1.Ticket are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method charge(int) in class hw1.Ticket to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.Ticket").getDeclaredMethod("isInTransit");
		} catch (NoSuchMethodException e) {
			fail("You need a isInTransit method in class hw1.Ticket taking 0 arguments.");
		}

		assertEquals(
				"Your method isInTransit() in class hw1.Ticket has the wrong return type.",
				boolean.class, method.getReturnType());

		assertTrue(
				"The modifiers for method isInTransit() in class hw1.Ticket are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method isInTransit() in class hw1.Ticket to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			// beginTrip(int) is the only required Ticket method with a void return type.
			method = Class.forName("hw1.Ticket").getDeclaredMethod("beginTrip",
					int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a beginTrip method in class hw1.Ticket taking 1 argument, "
					+ "having type int.");
		}

		assertEquals(
				"Your method beginTrip(int) in class hw1.Ticket has the wrong return type.",
				void.class, method.getReturnType());

		assertTrue(
				"The modifiers for method beginTrip(int) in class hw1.Ticket are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method beginTrip(int) in class hw1.Ticket to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			// getStartZone and getBalance must return int and isDiscounted must return boolean,
			// the types the behaviour tests compare against.
			method = Class.forName("hw1.Ticket").getDeclaredMethod(
					"getStartZone");
		} catch (NoSuchMethodException e) {
			fail("You need a getStartZone method in class hw1.Ticket taking 0 arguments.");
		}

		assertEquals(
				"Your method getStartZone() in class hw1.Ticket has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method getStartZone() in class hw1.Ticket are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method getStartZone() in class hw1.Ticket to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.Ticket").getDeclaredMethod(
					"isDiscounted");
		} catch (NoSuchMethodException e) {
			fail("You need a isDiscounted method in class hw1.Ticket taking 0 arguments.");
		}

		assertEquals(
				"Your method isDiscounted() in class hw1.Ticket has the wrong return type.",
				boolean.class, method.getReturnType());

		assertTrue(
				"The modifiers for method isDiscounted() in class hw1.Ticket are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method isDiscounted() in class hw1.Ticket to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.Ticket").getDeclaredMethod("getBalance");
		} catch (NoSuchMethodException e) {
			fail("You need a getBalance method in class hw1.Ticket taking 0 arguments.");
		}

		assertEquals(
				"Your method getBalance() in class hw1.Ticket has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method getBalance() in class hw1.Ticket are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method getBalance() in class hw1.Ticket to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			// Takes the full declared method list and removes the six required methods, so only
			// additions are left to judge.
			LinkedList<Method> methods = new LinkedList<Method>();

			for (Method m : Class.forName("hw1.Ticket")
					.getDeclaredMethods()) {
				methods.add(m);
			}

			try {
				// Each lookup is repeated rather than reusing earlier results; the new Method
				// equals the listed one, so remove finds it. The empty catch only skips a method
				// that cannot be found.
				method = Class.forName("hw1.Ticket").getDeclaredMethod(
						"charge", int.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Ticket").getDeclaredMethod(
						"isInTransit");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Ticket").getDeclaredMethod(
						"beginTrip", int.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Ticket").getDeclaredMethod(
						"getStartZone");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Ticket").getDeclaredMethod(
						"isDiscounted");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Ticket").getDeclaredMethod(
						"getBalance");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			// A leftover method passes if it is a bridge method, private, protected, or named
			// main; anything else fails. A public toString, for example, is reported as Method
			// hw1.Ticket.toString() is not in the specification.
			for (Method m : methods) {
				// The empty if branch is the allowed case; a package-private helper is neither
				// private nor protected, so it lands in the failing branch too.
				if (m.isBridge()
						|| Modifier.isPrivate(m.getModifiers())
						|| Modifier.isProtected(m.getModifiers())
						|| m.getName().equals("main")) {
				} else {
					fail(String.format(
							"Method hw1.Ticket.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
							m.getName(),
							getTypesList(m.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}
	}

	/**
	 * Same sequence for TicketMachine: a public class, private or protected fields, a public
	 * no-argument constructor, totalTickets and totalCost returning int, and three purchaseTicket
	 * overloads returning Ticket.
	 */
	@Test
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	public void testHw1TicketMachine() throws Exception {

		try {
			Class<?> cls = Class.forName("hw1.TicketMachine");
			assertTrue(
					"The modifiers for class hw1.TicketMachine are not correct. "
							+ getModifierDiff(Modifier.PUBLIC,
									cls.getModifiers()),
					Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw1.TicketMachine could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}

		{
			// TicketMachine has no required constants, so every declared field must be private or
			// protected, as for Ticket.
			LinkedList<Field> fields = new LinkedList<Field>();

			for (Field actual : Class.forName("hw1.TicketMachine")
					.getDeclaredFields()) {
				fields.add(actual);
			}

			for (Field actual : fields) {

				if (Modifier.isStatic(actual.getModifiers())) {

					assertTrue(String
							.format("Field hw1.TicketMachine.%1$s is not in the specification. Any static fields you add should be private.",
									actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				} else {

					assertTrue(
							"Instance variables must be private (or possibly protected). hw1.TicketMachine."
									+ actual.getName()
									+ " is not. The only public variables should be specified constants, which must be static and final.",
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				}
			}
		}

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		try {
			// The only required constructor takes no arguments and must be exactly PUBLIC, since
			// the behaviour tests create machines with it.
			ctor = Class.forName("hw1.TicketMachine").getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw1.TicketMachine taking 0 arguments.");
		}

		assertTrue(
				"The modifiers for constructor hw1.TicketMachine() are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								ctor.getModifiers()),
				Modifier.PUBLIC == ctor.getModifiers());

		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires constructor hw1.TicketMachine() to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			// Any other constructor must take parameters to be checked at all, and then must not
			// be public.
			LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for (Constructor<?> actual : Class.forName("hw1.TicketMachine")
					.getDeclaredConstructors()) {
				ctors.add(actual);
			}

			try {
				ctor = Class.forName("hw1.TicketMachine").getDeclaredConstructor();
				ctors.remove(ctor);
			} catch (NoSuchMethodException e) {
			}

			for (Constructor<?> actual : ctors) {
				if (Modifier.isPublic(actual.getModifiers())
						&& actual.getParameterTypes().length != 0) {
					fail(String.format(
							"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
							actual.getName(), getTypesList(actual
									.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}

		Method method = null;
		try {
			// totalTickets and totalCost must be instance methods: modifiers exactly PUBLIC, so a
			// static version fails here as well as in testNonStatic.
			method = Class.forName("hw1.TicketMachine").getDeclaredMethod("totalTickets");
		} catch (NoSuchMethodException e) {
			fail("You need a totalTickets method in class hw1.TicketMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method totalTickets() in class hw1.TicketMachine has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method totalTickets() in class hw1.TicketMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method totalTickets() in class hw1.TicketMachine to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
					"totalCost");
		} catch (NoSuchMethodException e) {
			fail("You need a totalCost method in class hw1.TicketMachine taking 0 arguments.");
		}

		assertEquals(
				"Your method totalCost() in class hw1.TicketMachine has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method totalCost() in class hw1.TicketMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method totalCost() in class hw1.TicketMachine to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// The three purchaseTicket overloads differ only in their parameter lists, (int, int, int,
		// boolean), (int, int, boolean) and (int, boolean); each is looked up separately, so a
		// missing one is named by its argument count.
		try {
			method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
					"purchaseTicket", int.class, int.class, int.class,
					boolean.class);
		} catch (NoSuchMethodException e) {
			fail("You need a purchaseTicket method in class hw1.TicketMachine taking 4 arguments, "
					+ "having types int, int, int, boolean.");
		}

		// Ticket.class is used directly here, so this class only compiles with Ticket present even
		// though the class is also looked up by name.
		assertEquals(
				"Your method purchaseTicket(int, int, int, boolean) in class hw1.TicketMachine has the wrong return type.",
				Ticket.class, method.getReturnType());

		assertTrue(
				"The modifiers for method purchaseTicket(int, int, int, boolean) in class hw1.TicketMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method purchaseTicket(int, int, int, boolean) in class hw1.TicketMachine to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
					"purchaseTicket", int.class, int.class, boolean.class);
		} catch (NoSuchMethodException e) {
			fail("You need a purchaseTicket method in class hw1.TicketMachine taking 3 arguments, "
					+ "having types int, int, boolean.");
		}

		assertEquals(
				"Your method purchaseTicket(int, int, boolean) in class hw1.TicketMachine has the wrong return type.",
				Ticket.class, method.getReturnType());

		assertTrue(
				"The modifiers for method purchaseTicket(int, int, boolean) in class hw1.TicketMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method purchaseTicket(int, int, boolean) in class hw1.TicketMachine to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
					"purchaseTicket", int.class, boolean.class);
		} catch (NoSuchMethodException e) {
			fail("You need a purchaseTicket method in class hw1.TicketMachine taking 2 arguments, "
					+ "having types int, boolean.");
		}

		assertEquals(
				"Your method purchaseTicket(int, boolean) in class hw1.TicketMachine has the wrong return type.",
				Ticket.class, method.getReturnType());

		assertTrue(
				"The modifiers for method purchaseTicket(int, boolean) in class hw1.TicketMachine are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method purchaseTicket(int, boolean) in class hw1.TicketMachine to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			// Removes the five required methods, then applies the same rule for leftovers as for
			// Ticket.
			LinkedList<Method> methods = new LinkedList<Method>();

			for (Method m : Class.forName("hw1.TicketMachine")
					.getDeclaredMethods()) {
				methods.add(m);
			}

			try {
				method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
						"totalTickets");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
						"totalCost");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
						"purchaseTicket", int.class, int.class, int.class,
						boolean.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
						"purchaseTicket", int.class, int.class, boolean.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.TicketMachine").getDeclaredMethod(
						"purchaseTicket", int.class, boolean.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			for (Method m : methods) {
				if (m.isBridge()
						|| Modifier.isPrivate(m.getModifiers())
						|| Modifier.isProtected(m.getModifiers())
						|| m.getName().equals("main")) {
				} else {
					fail(String.format(
							"Method hw1.TicketMachine.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
							m.getName(),
							getTypesList(m.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}
	}

	/**
	 * TicketUtil has rules of its own: five required public static final constants, a private
	 * no-argument constructor, and static methods only.
	 */
	@Test
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	public void testHw1TicketUtil() throws Exception {

		try {
			Class<?> cls = Class.forName("hw1.TicketUtil");
			assertTrue(
					"The modifiers for class hw1.TicketUtil are not correct. "
							+ getModifierDiff(Modifier.PUBLIC,
									cls.getModifiers()),
					Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw1.TicketUtil could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}

		Field field = null;
		try {
			// Each constant must exist under its exact name with modifiers exactly
			// PUBLIC|STATIC|FINAL; a public static field that is not final fails with It should be
			// final.
			field = Class.forName("hw1.TicketUtil").getDeclaredField(
					"RIDE_COST");
		} catch (NoSuchFieldException e) {
			fail("You need a field named RIDE_COST in class hw1.TicketUtil.");
		}

		assertTrue(
				"The modifiers for field RIDE_COST in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(
								Modifier.PUBLIC | Modifier.STATIC
										| Modifier.FINAL,
								field.getModifiers()), (Modifier.PUBLIC
						| Modifier.STATIC | Modifier.FINAL) ==
				field.getModifiers());

		try {
			field = Class.forName("hw1.TicketUtil").getDeclaredField(
					"RIDE_COST_DISCOUNTED");
		} catch (NoSuchFieldException e) {
			fail("You need a field named RIDE_COST_DISCOUNTED in class hw1.TicketUtil.");
		}

		assertTrue(
				"The modifiers for field RIDE_COST_DISCOUNTED in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(
								Modifier.PUBLIC | Modifier.STATIC
										| Modifier.FINAL,
								field.getModifiers()), (Modifier.PUBLIC
						| Modifier.STATIC | Modifier.FINAL) ==
				field.getModifiers());

		try {
			field = Class.forName("hw1.TicketUtil").getDeclaredField(
					"ZONE_COST");
		} catch (NoSuchFieldException e) {
			fail("You need a field named ZONE_COST in class hw1.TicketUtil.");
		}

		assertTrue(
				"The modifiers for field ZONE_COST in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(
								Modifier.PUBLIC | Modifier.STATIC
										| Modifier.FINAL,
								field.getModifiers()), (Modifier.PUBLIC
						| Modifier.STATIC | Modifier.FINAL) ==
				field.getModifiers());

		try {
			field = Class.forName("hw1.TicketUtil").getDeclaredField(
					"ZONE_COST_DISCOUNTED");
		} catch (NoSuchFieldException e) {
			fail("You need a field named ZONE_COST_DISCOUNTED in class hw1.TicketUtil.");
		}

		assertTrue(
				"The modifiers for field ZONE_COST_DISCOUNTED in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(
								Modifier.PUBLIC | Modifier.STATIC
										| Modifier.FINAL,
								field.getModifiers()), (Modifier.PUBLIC
						| Modifier.STATIC | Modifier.FINAL) ==
				field.getModifiers());

		try {
			field = Class.forName("hw1.TicketUtil").getDeclaredField(
					"INVALID_ZONE");
		} catch (NoSuchFieldException e) {
			fail("You need a field named INVALID_ZONE in class hw1.TicketUtil.");
		}

		assertTrue(
				"The modifiers for field INVALID_ZONE in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(
								Modifier.PUBLIC | Modifier.STATIC
										| Modifier.FINAL,
								field.getModifiers()), (Modifier.PUBLIC
						| Modifier.STATIC | Modifier.FINAL) ==
				field.getModifiers());

		{
			// The five required constants are public by rule, so they are taken out of the list
			// first; any other field, static or not, must be private or protected.
			LinkedList<Field> fields = new LinkedList<Field>();

			for (Field actual : Class.forName("hw1.TicketUtil")
					.getDeclaredFields()) {
				fields.add(actual);
			}

			// removing declared fields
			try {
				field = Class.forName("hw1.TicketUtil").getDeclaredField(
						"RIDE_COST");
				fields.remove(field);
			} catch (NoSuchFieldException e) {

			}
			try {
				field = Class.forName("hw1.TicketUtil").getDeclaredField(
						"RIDE_COST_DISCOUNTED");
				fields.remove(field);
			} catch (NoSuchFieldException e) {

			}
			try {
				field = Class.forName("hw1.TicketUtil").getDeclaredField(
						"ZONE_COST");
				fields.remove(field);
			} catch (NoSuchFieldException e) {

			}
			try {
				field = Class.forName("hw1.TicketUtil").getDeclaredField(
						"ZONE_COST_DISCOUNTED");
				fields.remove(field);
			} catch (NoSuchFieldException e) {

			}
			try {
				field = Class.forName("hw1.TicketUtil").getDeclaredField(
						"INVALID_ZONE");
				fields.remove(field);
			} catch (NoSuchFieldException e) {

			}
			for (Field actual : fields) {

				if (Modifier.isStatic(actual.getModifiers())) {

					assertTrue(String
							.format("Field hw1.TicketUtil.%1$s is not in the specification. Any static fields you add should be private.",
									actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				} else {

					assertTrue(
							"Instance variables must be private (or possibly protected). hw1.TicketUtil."
									+ actual.getName()
									+ " is not. The only public variables should be specified constants, which must be static and final.",
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				}
			}
		}

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		try {
			// The required no-argument constructor is looked up like the others but judged against
			// PRIVATE instead of PUBLIC.
			ctor = Class.forName("hw1.TicketUtil").getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw1.TicketUtil taking 0 arguments.");
		}

		// A public no-argument constructor fails here with It should not be public. It should be
		// private.
		assertTrue(
				"The modifiers for constructor hw1.TicketUtil() are not correct. "
						+ getModifierDiff(Modifier.PRIVATE,
								ctor.getModifiers()),
				Modifier.PRIVATE == ctor.getModifiers());

		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires constructor hw1.TicketUtil() to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			// Extra constructors follow the same rule as for the other classes: a public one with
			// parameters fails.
			LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for (Constructor<?> actual : Class.forName("hw1.TicketUtil")
					.getDeclaredConstructors()) {
				ctors.add(actual);
			}

			try {
				ctor = Class.forName("hw1.TicketUtil").getDeclaredConstructor();
				ctors.remove(ctor);
			} catch (NoSuchMethodException e) {
			}

			for (Constructor<?> actual : ctors) {
				if (Modifier.isPublic(actual.getModifiers())
						&& actual.getParameterTypes().length != 0) {
					fail(String.format(
							"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
							actual.getName(), getTypesList(actual
									.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}

		Method method = null;
		try {
			// Both calculateRideCost overloads are required: four arguments with the ride count
			// first, and three without it.
			method = Class.forName("hw1.TicketUtil").getDeclaredMethod(
					"calculateRideCost", int.class, int.class, int.class,
					boolean.class);
		} catch (NoSuchMethodException e) {
			fail("You need a calculateRideCost method in class hw1.TicketUtil taking 4 arguments, "
					+ "having types int, int, int, boolean.");
		}

		assertEquals(
				"Your method calculateRideCost(int, int, int, boolean) in class hw1.TicketUtil has the wrong return type.",
				int.class, method.getReturnType());

		// Modifiers must be exactly STATIC|PUBLIC, so an instance method fails, and so does a
		// static final one.
		assertTrue(
				"The modifiers for method calculateRideCost(int, int, int, boolean) in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(Modifier.STATIC | Modifier.PUBLIC,
								method.getModifiers()), (Modifier.STATIC
						| Modifier.PUBLIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method calculateRideCost(int, int, int, boolean) in class hw1.TicketUtil to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.TicketUtil").getDeclaredMethod(
					"calculateRideCost", int.class, int.class, boolean.class);
		} catch (NoSuchMethodException e) {
			fail("You need a calculateRideCost method in class hw1.TicketUtil taking 3 arguments, "
					+ "having types int, int, boolean.");
		}

		assertEquals(
				"Your method calculateRideCost(int, int, boolean) in class hw1.TicketUtil has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method calculateRideCost(int, int, boolean) in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(Modifier.STATIC | Modifier.PUBLIC,
								method.getModifiers()), (Modifier.STATIC
						| Modifier.PUBLIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method calculateRideCost(int, int, boolean) in class hw1.TicketUtil to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// getMinimumFare(boolean) supplies the swipe-in threshold that the Turnstile behaviour
		// tests check against.
		try {
			method = Class.forName("hw1.TicketUtil").getDeclaredMethod(
					"getMinimumFare", boolean.class);
		} catch (NoSuchMethodException e) {
			fail("You need a getMinimumFare method in class hw1.TicketUtil taking 1 argument, "
					+ "having type boolean.");
		}

		assertEquals(
				"Your method getMinimumFare(boolean) in class hw1.TicketUtil has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method getMinimumFare(boolean) in class hw1.TicketUtil are not correct. "
						+ getModifierDiff(Modifier.STATIC | Modifier.PUBLIC,
								method.getModifiers()), (Modifier.STATIC
						| Modifier.PUBLIC) == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method getMinimumFare(boolean) in class hw1.TicketUtil to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			// Removes the three required methods; any other method must be private, protected, a
			// bridge method or named main.
			LinkedList<Method> methods = new LinkedList<Method>();

			for (Method m : Class.forName("hw1.TicketUtil")
					.getDeclaredMethods()) {
				methods.add(m);
			}

			try {
				method = Class.forName("hw1.TicketUtil").getDeclaredMethod(
						"calculateRideCost", int.class, int.class, int.class,
						boolean.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.TicketUtil").getDeclaredMethod(
						"calculateRideCost", int.class, int.class, boolean.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.TicketUtil").getDeclaredMethod(
						"getMinimumFare", boolean.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			for (Method m : methods) {
				if (m.isBridge()
						|| Modifier.isPrivate(m.getModifiers())
						|| Modifier.isProtected(m.getModifiers())
						|| m.getName().equals("main")) {
				} else {
					fail(String.format(
							"Method hw1.TicketUtil.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
							m.getName(),
							getTypesList(m.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}
	}

	/**
	 * Turnstile checks: a public class, private or protected fields, a public constructor taking
	 * the zone as an int, swipeIn and swipeOut taking a Ticket and returning boolean, and two int
	 * counters.
	 */
	@Test
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	public void testHw1Turnstile() throws Exception {

		try {
			Class<?> cls = Class.forName("hw1.Turnstile");
			assertTrue(
					"The modifiers for class hw1.Turnstile are not correct. "
							+ getModifierDiff(Modifier.PUBLIC,
									cls.getModifiers()),
					Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			fail("A class by the name of hw1.Turnstile could not be found. "
					+ "Check case, spelling, and that you created your class in the right package.");
		}

		{
			// Turnstile has no required constants, so each declared field must be private or
			// protected.
			LinkedList<Field> fields = new LinkedList<Field>();

			for (Field actual : Class.forName("hw1.Turnstile")
					.getDeclaredFields()) {
				fields.add(actual);
			}

			for (Field actual : fields) {

				if (Modifier.isStatic(actual.getModifiers())) {

					assertTrue(String
							.format("Field hw1.Turnstile.%1$s is not in the specification. Any static fields you add should be private.",
									actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				} else {

					assertTrue(
							"Instance variables must be private (or possibly protected). hw1.Turnstile."
									+ actual.getName()
									+ " is not. The only public variables should be specified constants, which must be static and final.",
							Modifier.isPrivate(actual.getModifiers())
									|| Modifier.isProtected(actual
											.getModifiers()));
				}
			}
		}

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;

		Constructor<?> ctor = null;
		try {
			// The single required constructor takes the zone as an int, matching the setup calls
			// Turnstile(2) and Turnstile(5).
			ctor = Class.forName("hw1.Turnstile").getDeclaredConstructor(
					int.class);
		} catch (NoSuchMethodException e) {
			fail("You need a constructor in class hw1.Turnstile taking 1 argument, having type int.");
		}

		assertTrue(
				"The modifiers for constructor hw1.Turnstile(int) are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								ctor.getModifiers()),
				Modifier.PUBLIC == ctor.getModifiers());

		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires constructor hw1.Turnstile(int) to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for (Constructor<?> actual : Class.forName("hw1.Turnstile")
					.getDeclaredConstructors()) {
				ctors.add(actual);
			}

			try {
				ctor = Class.forName("hw1.Turnstile").getDeclaredConstructor(
						int.class);
				ctors.remove(ctor);
			} catch (NoSuchMethodException e) {
			}

			for (Constructor<?> actual : ctors) {
				if (Modifier.isPublic(actual.getModifiers())
						&& actual.getParameterTypes().length != 0) {
					fail(String.format(
							"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
							actual.getName(), getTypesList(actual
									.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}

		Method method = null;
		try {
			// The parameter type must be the Ticket class itself; a swipeIn declared with Object
			// or any other type does not match this lookup.
			method = Class.forName("hw1.Turnstile").getDeclaredMethod("swipeIn",
					Ticket.class);
		} catch (NoSuchMethodException e) {
			fail("You need a swipeIn method in class hw1.Turnstile taking 1 argument, "
					+ "having type hw1.Ticket.");
		}

		assertEquals(
				"Your method swipeIn(hw1.Ticket) in class hw1.Turnstile has the wrong return type.",
				boolean.class, method.getReturnType());

		assertTrue(
				"The modifiers for method swipeIn(hw1.Ticket) in class hw1.Turnstile are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method swipeIn(hw1.Ticket) in class hw1.Turnstile to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		// getEntranceCount and getExitCount must return int; the behaviour tests expect them to
		// count only successful swipes.
		try {
			method = Class.forName("hw1.Turnstile").getDeclaredMethod(
					"getEntranceCount");
		} catch (NoSuchMethodException e) {
			fail("You need a getEntranceCount method in class hw1.Turnstile taking 0 arguments.");
		}

		assertEquals(
				"Your method getEntranceCount() in class hw1.Turnstile has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method getEntranceCount() in class hw1.Turnstile are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method getEntranceCount() in class hw1.Turnstile to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.Turnstile").getDeclaredMethod(
					"getExitCount");
		} catch (NoSuchMethodException e) {
			fail("You need a getExitCount method in class hw1.Turnstile taking 0 arguments.");
		}

		assertEquals(
				"Your method getExitCount() in class hw1.Turnstile has the wrong return type.",
				int.class, method.getReturnType());

		assertTrue(
				"The modifiers for method getExitCount() in class hw1.Turnstile are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method getExitCount() in class hw1.Turnstile to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		try {
			method = Class.forName("hw1.Turnstile").getDeclaredMethod("swipeOut",
					Ticket.class);
		} catch (NoSuchMethodException e) {
			fail("You need a swipeOut method in class hw1.Turnstile taking 1 argument, "
					+ "having type hw1.Ticket.");
		}

		// swipeOut must return boolean, which the behaviour tests read as success or refusal of
		// the exit.
		assertEquals(
				"Your method swipeOut(hw1.Ticket) in class hw1.Turnstile has the wrong return type.",
				boolean.class, method.getReturnType());

		assertTrue(
				"The modifiers for method swipeOut(hw1.Ticket) in class hw1.Turnstile are not correct. "
						+ getModifierDiff(Modifier.PUBLIC,
								method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();

		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method swipeOut(hw1.Ticket) in class hw1.Turnstile to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}

		{
			// Removes the four required methods, then applies the same rule for leftovers as for
			// the other classes.
			LinkedList<Method> methods = new LinkedList<Method>();

			for (Method m : Class.forName("hw1.Turnstile")
					.getDeclaredMethods()) {
				methods.add(m);
			}

			try {
				method = Class.forName("hw1.Turnstile").getDeclaredMethod(
						"swipeIn", Ticket.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Turnstile").getDeclaredMethod(
						"getEntranceCount");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Turnstile").getDeclaredMethod(
						"getExitCount");
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			try {
				method = Class.forName("hw1.Turnstile").getDeclaredMethod(
						"swipeOut", Ticket.class);
				methods.remove(method);
			} catch (NoSuchMethodException e) {
			}

			for (Method m : methods) {
				if (m.isBridge()
						|| Modifier.isPrivate(m.getModifiers())
						|| Modifier.isProtected(m.getModifiers())
						|| m.getName().equals("main")) {
				} else {
					fail(String.format(
							"Method hw1.Turnstile.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
							m.getName(),
							getTypesList(m.getParameterTypes()).replaceAll(
									".class", "")));
				}
			}

		}
	}

}
