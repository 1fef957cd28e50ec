package ru.quararo.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeDependencyProviderImpl;
import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.logic.entities.EnumGameScenario;
import ru.quararo.games.logic.entities.adapters.EntityGameAdapter;
import ru.quararo.games.logic.entities.EntityGameCatchItem;
import ru.quararo.games.logic.entities.EntityGamePullItem;
import ru.quararo.games.logic.interactors.InteractorGameCatch;
import ru.quararo.games.logic.interactors.InteractorGameMaze;
import ru.quararo.games.logic.interactors.InteractorGamePull;
import ru.quararo.games.storage.repository.db.entities.GamePersistenceEntity;
import ru.quararo.games.storage.sp.adapters.SpGames;
import ru.quararo.games.ui.screens.ScreenGameBase;
import ru.quararo.games.ui.screens.ScreenGameMaze;
import ru.quararo.interests.logic.entities.EntityInterest;
import ru.quararo.interests.logic.interactors.InteractorInterests;
import ru.quararo.interests.storage.repository.db.InterestsDataBase;
import ru.quararo.interests.storage.repository.db.dao.InterestsDao;
import ru.quararo.interests.storage.repository.db.entities.IInterestPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestsPersistenceEntity;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * The rules the games and interests rest on: the maze's win and loss, the game a offer gives and
 * its second chance, the maze and the interests kept between sessions, the interests' limit.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesRulesTest {

    /**
     * The grid used both by the screen test and by path(): 4 by 8 gives 32 cells, and a cell (x,
     * y) is kept at index x * ROWS + y, so (3, 7) is index 31.
     */
    private static final int COLS = 4;
    private static final int ROWS = 8;

    /**
     * JUnit builds a new test instance for each method, so each test gets its own storage; the
     * screen and the test's own SpGames both use it, which is how the test sees the saved maze.
     */
    private final FeaturesTestApi.Storage storage = new FeaturesTestApi.Storage(ApplicationProvider.getApplicationContext());

    /** The cells from the first to the last, each next to the one before with no wall between. */
    private static List<int[]> path(List<RectF> walls, int cell) {
        // from holds each reached cell's parent, and null marks a cell not yet reached; the start
        // is marked with itself so it is never queued again.
        int[][] from = new int[COLS * ROWS][];
        // A breadth-first search from the top-left cell (0, 0), so the parents form shortest ways
        // back to it.
        ArrayDeque<int[]> queue = new ArrayDeque<>(Collections.singletonList(new int[]{0, 0}));
        from[0] = new int[]{0, 0};
        while (!queue.isEmpty()) {
            int[] c = queue.poll();
            for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                // The neighbour is (x, y); the edge point lies halfway between the two cell
                // centres, e.g. from (0, 0) to the right it is (cell, cell / 2).
                int x = c[0] + d[0], y = c[1] + d[1];
                // the wall between two cells stands on the middle of their common edge
                float edgeX = (c[0] + 0.5f + d[0] / 2f) * cell, edgeY = (c[1] + 0.5f + d[1] / 2f) * cell;
                // Cells outside the grid and cells already reached are skipped; the second check
                // is what lets the search end, since each cell enters the queue at most once.
                if (x < 0 || y < 0 || x >= COLS || y >= ROWS || from[x * ROWS + y] != null) continue;
                // A move is refused when any wall rectangle contains the middle of the shared
                // edge, so only openings become steps.
                if (walls.stream().anyMatch(w -> w.contains(edgeX, edgeY))) continue;
                from[x * ROWS + y] = c;
                queue.add(new int[]{x, y});
            }
        }
        List<int[]> path = new ArrayList<>();
        // Walks back from the bottom-right cell through the parents and inserts each cell at the
        // front, giving the steps in order from the first move to the finish; the start itself is
        // left out. The finish must have been reached, since an unreached cell has no parent to
        // follow.
        for (int[] c = {COLS - 1, ROWS - 1}; c[0] != 0 || c[1] != 0; c = from[c[0] * ROWS + c[1]]) path.add(0, c);
        return path;
    }

    /**
     * Down time and event time are both the current uptime; the event goes through the view's
     * normal touch dispatch and is recycled afterwards because obtain() takes it from a shared
     * pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Depth-first, children in index order; the first TextView whose text matches wins, and null
     * means none does. contentEquals compares the characters of any CharSequence, styled text
     * included.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mazeTouchingAWallStartsAgainAndItsWayLeadsToThePrize() {
        List<EntityGame> results = new ArrayList<>();
        GamesDependencyProvider provider = FeaturesTestApi.answering(GamesDependencyProvider.class, "spStorageApi", storage);
        // Records result(...) calls; methods returning a primitive boolean get false, because a
        // null there could not be unboxed, and all others get null.
        ScreenGameBase.Navigation navigation = (ScreenGameBase.Navigation) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ScreenGameBase.Navigation.class}, (proxy, method, args) -> {
                    if (method.getName().equals("result")) results.add((EntityGame) args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        ScreenGameMaze screen = new ScreenGameMaze()
                .setDependencyProvider(new ScreenGameMazeDependencyProviderImpl(provider, () -> new BlockGameMazeDependencyProviderImpl(provider)))
                .setScreenNavigation(navigation);
        // The offer title set here is the one checked on the reported result at the end.
        screen.setGame(EntityGame.Builder.anEntityGame().offerId("7").offerTitle("Tea").scenario(EnumGameScenario.MAZE).build());
        SpGames stored = new SpGames(storage);
        AppCompatActivity activity = FeaturesTestApi.show(screen);
        // The maze is only routed once the screen has saved it, because the way is computed from
        // the saved walls.
        FeaturesTestApi.idle(() -> stored.loadMaze() != null);

        View maze = activity.findViewById(R.id.maze);
        // The smaller of the two divisions keeps square cells inside the view; a view of 400 by
        // 800 would give 100.
        int cell = Math.min(maze.getWidth() / COLS, maze.getHeight() / ROWS);
        List<int[]> way = path(stored.loadMaze().getWalls(), cell);
        float start = cell / 2f;

        // up from the first cell is the maze's outer wall: the ball stops and a retry is offered
        touch(maze, MotionEvent.ACTION_DOWN, start, start);
        touch(maze, MotionEvent.ACTION_MOVE, start, -cell);
        touch(maze, MotionEvent.ACTION_UP, start, -cell);
        FeaturesTestApi.idle(() -> false);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        View again = withText(popup.getWindow().getDecorView(), activity.getString(R.string.games_maze_failure_button_again));
        while (!again.hasOnClickListeners()) again = (View) again.getParent();
        again.performClick();
        // Choosing to try again reports no result.
        assertTrue(results.isEmpty());

        // the ball is back in the first cell and follows the maze's way to the finish
        touch(maze, MotionEvent.ACTION_DOWN, start, start);
        // Each move goes to the centre of the next cell of the way; neighbouring cells with no
        // wall between them keep the ball clear of every wall.
        for (int[] c : way) touch(maze, MotionEvent.ACTION_MOVE, (c[0] + 0.5f) * cell, (c[1] + 0.5f) * cell);
        // Lifting at the centre of the bottom-right cell, the last cell of the way.
        touch(maze, MotionEvent.ACTION_UP, (COLS - 0.5f) * cell, (ROWS - 0.5f) * cell);
        FeaturesTestApi.idle(() -> !results.isEmpty());
        assertEquals("Tea", results.get(0).getOfferTitle());
        // a finished game forgets its maze, so the next one is new
        assertNull(stored.loadMaze());
    }

    @Test
    public void storedMazeIsReusedOnlyForTheSameGrid() {
        List<List<RectF>> mazes = new ArrayList<>();
        // Keeps the fourth argument of onMazeReady, the maze's walls.
        InteractorGameMaze.Callback callback = (InteractorGameMaze.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{InteractorGameMaze.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMazeReady")) mazes.add((List<RectF>) args[3]);
                    return null;
                });
        // One SpGames on the shared storage, so the second call can find the maze saved by the
        // first.
        InteractorGameMaze interactor = new InteractorGameMaze(new SpGames(storage)).init(new TasksDisposer(), callback);

        interactor.createMaze(COLS, ROWS, 400, 800, 4);
        interactor.createMaze(COLS, ROWS, 400, 800, 4);
        interactor.createMaze(COLS, ROWS, 400, 800, 6);

        // Equal wall lists show that the same arguments reuse the saved maze.
        assertEquals(mazes.get(0), mazes.get(1));
        // A different last argument gives a new maze; for the size check, the full grid has 4 × 32
        // = 128 cell sides, minus 2 × 31 = 62 for the removed walls, leaving 66.
        assertNotEquals(mazes.get(0), mazes.get(2));
        // a maze is a tree of the 32 cells: 31 walls of the full grid come down, each counted by both its cells
        assertEquals(4 * COLS * ROWS - 2 * (COLS * ROWS - 1), mazes.get(2).size());
    }

    @Test
    public void offerGivesItsGameAndASecondChanceOnlyWithAnotherGameLeft() {
        EntityGameAdapter adapter = new EntityGameAdapter();
        GamePersistenceEntity cartoon = GamePersistenceEntity.Builder.aGameMainPersistenceEntity().offerId(42).offerTitle("Coffee").gameType("Cartoon").build();
        GamePersistenceEntity choose = GamePersistenceEntity.Builder.aGameMainPersistenceEntity().offerId(43).gameType("chooseCartoon").build();

        // The second argument "2" gives a game with another one left, while "1" and null do not;
        // the integer offer id comes back as the string "42".
        EntityGame game = adapter.adapt(cartoon, "2");
        assertTrue(game.isArt());
        assertEquals("42", game.getOfferId());
        assertTrue(game.hasAnotherGame());
        assertFalse(adapter.adapt(cartoon, "1").hasAnotherGame());
        assertFalse(adapter.adapt(cartoon, null).hasAnotherGame());
        // Checked twenty times, so every one of those calls must give a game that is not art.
        for (int i = 0; i < 20; i++) assertFalse(adapter.adapt(choose, "1").isArt());
        assertNull(adapter.adapt(null, "1"));
    }

    /** A callback of the given type whose calls are kept as "method:last argument". */
    private static <T> T recording(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + ":" + (args != null ? args[args.length - 1] : ""));
            return null;
        }));
    }

    @Test
    public void wiresAndBugsCountEachOnceAndTheLastOneEndsTheGame() {
        // wires: each is pulled onto its own contact; another wire's contact sends it back
        List<String> wires = new ArrayList<>();
        InteractorGamePull pull = new InteractorGamePull(2, new TasksDisposer(), recording(InteractorGamePull.Callback.class, wires));
        pull.prepareScale(1000, 1000, 1000, 1000);
        EntityGamePullItem red = new EntityGamePullItem();
        red.getInitialRect().set(0, 0, 100, 100);
        red.getTargetRect().set(800, 0, 900, 100);
        EntityGamePullItem blue = new EntityGamePullItem();
        blue.getInitialRect().set(0, 300, 100, 400);
        blue.getTargetRect().set(800, 300, 900, 400);
        pull.addTarget(red.getTargetRect());
        pull.addTarget(blue.getTargetRect());
        // Drops the calls made while setting up, so only those caused by the moves are compared.
        wires.clear();

        pull.onMoveStart(red, 50, 50);
        pull.onMove(red, 850, 350);
        pull.onMove(red, 850, 50);
        pull.onMove(red, 400, 50);
        pull.onMoveStart(blue, 50, 350);
        pull.onMove(blue, 850, 350);
        // Red dragged onto blue's contact is reset, then reaching its own contact counts as not
        // the last; the later move of red adds nothing; blue on its own contact is the last and
        // ends the game.
        assertEquals(Arrays.asList("onItemReset:true", "onItemReachedFinish:false", "onItemReachedFinish:true"), wires);

        // bugs: a bug counts when first caught, the last one ends the game
        List<String> bugs = new ArrayList<>();
        InteractorGameCatch catcher = new InteractorGameCatch(50, new TasksDisposer(), recording(InteractorGameCatch.Callback.class, bugs));
        catcher.setPlayground(0, 0, 1000, 1000);
        catcher.prepareScale(1000, 1000, 1000, 1000);
        List<EntityGameCatchItem> items = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            EntityGameCatchItem item = new EntityGameCatchItem();
            item.setWidth(50);
            item.setHeight(50);
            items.add(item);
        }
        // A copy of the list is handed over, so the test's own list keeps both items for the
        // touches.
        catcher.startItems(new ArrayList<>(items), 100, 200);
        bugs.clear();

        catcher.onTouch(items.get(0));
        catcher.onTouch(items.get(0));
        catcher.onTouch(items.get(1));
        // The second touch of the first bug adds no call; catching the second bug reports true,
        // the end of the game.
        assertEquals(Arrays.asList("onItemCrack:false", "onItemCrack:true"), bugs);
    }

    private static InterestPersistenceEntity interest(int id, String name, boolean selected) {
        return InterestPersistenceEntity.Builder.aInterestPersistenceEntity().interestId(id).name(name).selectedInterest(selected).build();
    }

    @Test
    public void storedInterestsKeepEveryItemInOrderAndANewListReplacesTheOld() {
        // An in-memory database, with main-thread queries allowed because the DAO is called on the
        // test thread; it is closed at the end.
        InterestsDataBase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), InterestsDataBase.class).allowMainThreadQueries().build();
        InterestsDao dao = db.interestsDao();
        List<InterestPersistenceEntity> items = new ArrayList<>(Arrays.asList(interest(8, "Sport", false), interest(3, "Music", true), interest(5, "Travel", false)));
        // The ids 8, 3 and 5 are out of order, so a load sorted by id would give Music, Travel,
        // Sport and fail the check below; orderNumber follows the list position.
        for (int i = 0; i < items.size(); i++) items.get(i).orderNumber = i;
        InterestsPersistenceEntity list = InterestsPersistenceEntity.Builder.aInterestsPersistenceEntity().title("Interests").interests(items).build();
        list.msisdn = 79001112233L;

        dao.updateInterests(list);
        List<IInterestPersistenceEntity> loaded = dao.loadInterests(79001112233L).interests();
        assertEquals(Arrays.asList("Sport", "Music", "Travel"), Arrays.asList(loaded.get(0).name(), loaded.get(1).name(), loaded.get(2).name()));
        assertTrue(loaded.get(1).selectedInterest());

        InterestsPersistenceEntity next = InterestsPersistenceEntity.Builder.aInterestsPersistenceEntity().title("New")
                .interests(new ArrayList<>(Collections.singletonList(interest(9, "Cinema", false)))).build();
        next.msisdn = 79001112233L;
        // Saving again for the same number replaces the whole list: the new title and one item
        // instead of three.
        dao.updateInterests(next);
        assertEquals("New", dao.loadInterests(79001112233L).title());
        assertEquals(1, dao.loadInterests(79001112233L).interests().size());
        // A number with nothing saved gives null.
        assertNull(dao.loadInterests(79004445566L));
        db.close();
    }

    @Test
    public void noMoreThanFiveInterestsAreChosen() {
        List<Boolean> limits = new ArrayList<>();
        // The interactor gets no dependencies; only the in-memory choice of interests is
        // exercised.
        InteractorInterests interactor = new InteractorInterests(null, null, null).init(new TasksDisposer(), (InteractorInterests.Callback)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{InteractorInterests.Callback.class}, (proxy, method, args) -> {
                    // Keeps the second argument of onChosenInterestsUpdated, the flag for the
                    // limit.
                    if (method.getName().equals("onChosenInterestsUpdated")) limits.add((Boolean) args[1]);
                    return null;
                }));
        List<EntityInterest> interests = new ArrayList<>();
        for (int i = 1; i <= 6; i++) interests.add(EntityInterest.Builder.anEntityInterest().id(i).name("Interest " + i).build());

        for (EntityInterest interest : interests) interactor.onItemUpdated(interest, true);
        // Six choices give five callbacks, the fifth with the limit flag set; the sixth choice
        // gives no callback and its interest stays unchosen.
        assertEquals(Arrays.asList(false, false, false, false, true), limits);
        assertFalse(interests.get(5).isSelected());

        // letting one go makes room again
        interactor.onItemUpdated(interests.get(0), false);
        // After the first interest is let go, the sixth is chosen.
        interactor.onItemUpdated(interests.get(5), true);
        assertTrue(interests.get(5).isSelected());
        assertFalse(interests.get(0).isSelected());
    }
}
