package ru.zenbeno.gms;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.zenbeno.gms.location.Position;
import ru.zenbeno.gms.location.Region;

/**
 * The shops near the map's centre are asked for by the centre of its visible region, also when the
 * region crosses the antimeridian.
 */
public class RegionTest {

    @Test
    public void centreOfTheVisibleRegion() {
        assertEquals(new Position(5.0, 20.0), new Region(new Position(0.0, 10.0), new Position(10.0, 30.0)).getCenter());
        assertEquals(new Position(15.0, 180.0), new Region(new Position(10.0, 170.0), new Position(20.0, -170.0)).getCenter());
    }
}
