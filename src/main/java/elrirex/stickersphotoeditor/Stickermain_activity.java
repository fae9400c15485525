/*
 * Shows a grid of sticker drawables grouped into categories and returns the one the user taps to
 * the activity that opened this screen. Each category button rebuilds that category's list of
 * drawable resource IDs, wraps it in a new StickerAdapter for the grid, and installs a grid item
 * listener that reads from the same list. A tap on a grid cell stores the chosen ID in the static
 * stickerAllId, sets RESULT_OK and finishes. The back button finishes without setting a result.
 * The hair category is loaded at startup, so the grid starts out filled with hair stickers.
 */
package elrirex.stickersphotoeditor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import elrirex.stickersphotoeditor.Adapter.StickerAdapter;

/**
 * Acts as the one click listener for every category button. The back button gets its own anonymous
 * listener instead, so its ID never reaches the switch in onClick.
 */
public class Stickermain_activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Heading above the grid. Each category branch in onClick sets it to that category's label.
     */
    TextView titleText;
    /**
     * The one grid reused for every category. Its adapter and its item listener are swapped
     * together on each category change, so the two always refer to the same list.
     */
    GridView stickerGrid;
    /**
     * Static so the chosen drawable ID is still readable after this activity has finished. It
     * keeps its last value until another tap overwrites it. It stays null until some sticker has
     * been picked in the running process.
     */
    public static Integer stickerAllId;
    /**
     * Category buttons. All of them except backButton send their taps to onClick through this
     * activity.
     */
    ImageView backButton,hairButton,beardButton,mustacheButton,glassButton,capButton,faceButton, crownButton,maskButton,tattooButton,emojiButton,tagButton;
    /**
     * One list per category, each null until its builder method first runs. A builder replaces its
     * list with a fresh one on every call instead of appending, so repeated clicks on the same
     * category never grow the list.
     */
    ArrayList<Integer> beardIds, mustacheIds, glassIds, capIds, faceIds,crownIds,maskIds,emojiIds,tagIds,hairIds,tattooIds;
    /**
     * Holds whichever adapter the grid currently uses. A new one is built on each category switch,
     * and the previous one is simply dropped.
     */
    StickerAdapter stickerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickermain_activity);
        // Must run after setContentView because the lookups in bind need the inflated layout.
        // Before that, findViewById returns null and the setOnClickListener calls would throw.
        bind();
        // hairIds has to be filled before the adapter is built from it. Without this call the
        // adapter would be handed null.
        hair();
        stickerAdapter = new StickerAdapter(Stickermain_activity.this, hairIds);
        stickerGrid.setAdapter(stickerAdapter);
        // Installed after the adapter so taps on the startup grid resolve against hairIds,
        // mirroring the hair branch of onClick.
        setHairClick();
        titleText.setText("Hair Style");
    }

    private void bind() {
        titleText = findViewById(R.id.textsticker_name);
        stickerGrid = findViewById(R.id.cd_gridview_sticker);
        backButton = findViewById(R.id.Iv_back_creation);
        // Back only finishes. Because setResult is never called on this path, the caller gets the
        // default cancelled result and stickerAllId keeps whatever value it had before.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Stickermain_activity.this.finish();
            }
        });
        hairButton = findViewById(R.id.hair);
        // Passing this sends the tap to onClick, which tells the buttons apart only by view ID. A
        // button that is not registered here would never change the grid.
        hairButton.setOnClickListener(this);
        beardButton = findViewById(R.id.beard);
        beardButton.setOnClickListener(this);
        mustacheButton = findViewById(R.id.mustache);
        mustacheButton.setOnClickListener(this);
        glassButton = findViewById(R.id.glass);
        glassButton.setOnClickListener(this);
        capButton = findViewById(R.id.cap);
        capButton.setOnClickListener(this);
        faceButton = findViewById(R.id.face);
        faceButton.setOnClickListener(this);
        crownButton = findViewById(R.id.crown);
        crownButton.setOnClickListener(this);
        maskButton = findViewById(R.id.mask);
        maskButton.setOnClickListener(this);
        emojiButton = findViewById(R.id.emoji);
        emojiButton.setOnClickListener(this);
        tagButton = findViewById(R.id.tag);
        tagButton.setOnClickListener(this);
        tattooButton = findViewById(R.id.tattoo);
        tattooButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch follows the same order: set the title, rebuild the list, build a new
        // adapter, then install a new item listener. The listener must match the list given to the
        // adapter, because it turns a grid position into an index of that list. A view ID that
        // matches no case does nothing.
        switch (v.getId()) {
            case R.id.hair:
                titleText.setText("Hair style");
                // Rebuilds hairIds even if it already exists. The old list goes away together with
                // the old adapter.
                hair();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, hairIds);
                stickerGrid.setAdapter(stickerAdapter);
                setHairClick();
                break;
            case R.id.beard:
                titleText.setText("Beard");
                beard();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, beardIds);
                stickerGrid.setAdapter(stickerAdapter);
                // Replaces the previous category's listener. Without this step, taps would index
                // into the old list. For example, after switching from hair, tapping the tenth
                // beard cell (position 9) would return hair entry h10.
                setBeardClick();
                break;
            case R.id.mustache:
                titleText.setText("Mustache");
                mustache();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, mustacheIds);
                stickerGrid.setAdapter(stickerAdapter);
                setMustacheClick();
                break;
            case R.id.glass:
                titleText.setText("Glass");
                glass();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, glassIds);
                stickerGrid.setAdapter(stickerAdapter);
                setGlassClick();
                break;
            case R.id.cap:
                titleText.setText("Cap");
                cap();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, capIds);
                stickerGrid.setAdapter(stickerAdapter);
                setCapClick();
                break;
            case R.id.face:
                titleText.setText("Face");
                face();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, faceIds);
                stickerGrid.setAdapter(stickerAdapter);
                setFaceClick();
                break;
            case R.id.crown:
                titleText.setText("crown");
                crown();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, crownIds);
                stickerGrid.setAdapter(stickerAdapter);
                setCrownClick();
                break;
            case R.id.mask:
                titleText.setText("Mask");
                // Mask holds ten entries, so after this switch the grid positions run from 0 to 9.
                mask();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, maskIds);
                stickerGrid.setAdapter(stickerAdapter);
                setMaskClick();
                break;
            case R.id.tattoo:
                titleText.setText("Tattoo");
                // Tattoo is the largest category, at eighty entries, so positions run from 0 to
                // 79.
                tattoo();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, tattooIds);
                stickerGrid.setAdapter(stickerAdapter);
                setTattooClick();
                break;
            case R.id.emoji:
                titleText.setText("Emoji");
                emoji();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, emojiIds);
                stickerGrid.setAdapter(stickerAdapter);
                setEmojiClick();
                break;
            case R.id.tag:
                titleText.setText("Tag");
                tag();
                stickerAdapter = new StickerAdapter(Stickermain_activity.this, tagIds);
                stickerGrid.setAdapter(stickerAdapter);
                setTagClick();
                break;


        }

    }
    // Create ARRAYLIST

    public void hair() {
        // Builds the hair list in display order, h1 to h30. Grid position p therefore holds
        // R.drawable.h(p+1): position 0 is h1 and position 29 is h30.
        hairIds = new ArrayList<Integer>();
        hairIds.add(R.drawable.h1);
        hairIds.add(R.drawable.h2);
        hairIds.add(R.drawable.h3);
        hairIds.add(R.drawable.h4);
        hairIds.add(R.drawable.h5);
        hairIds.add(R.drawable.h6);
        hairIds.add(R.drawable.h7);
        hairIds.add(R.drawable.h8);
        hairIds.add(R.drawable.h9);
         hairIds.add(R.drawable.h10);
        hairIds.add(R.drawable.h11);
        hairIds.add(R.drawable.h12);
        hairIds.add(R.drawable.h13);
        hairIds.add(R.drawable.h14);
        hairIds.add(R.drawable.h15);
        hairIds.add(R.drawable.h16);
        hairIds.add(R.drawable.h17);
        hairIds.add(R.drawable.h18);
        hairIds.add(R.drawable.h19);
        hairIds.add(R.drawable.h20);
        hairIds.add(R.drawable.h21);
        hairIds.add(R.drawable.h22);
        hairIds.add(R.drawable.h23);
        hairIds.add(R.drawable.h24);
        hairIds.add(R.drawable.h25);
        hairIds.add(R.drawable.h26);
        hairIds.add(R.drawable.h27);
        hairIds.add(R.drawable.h28);
        hairIds.add(R.drawable.h29);
        hairIds.add(R.drawable.h30);

    }
    //SET CLICK
    private void setHairClick() {
        // The anonymous listener reads hairIds when the tap happens, not when the listener is
        // installed. This works because hair() runs just before this call on every path that
        // reaches it.
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped cell's position in the adapter, and the adapter was built from
                // this same list. For example, the fourth cell gives i = 3 and stores
                // R.drawable.h4. get(i) stays in range as long as the adapter shows one cell per
                // list entry.
                stickerAllId = hairIds.get(i);
                // The caller is expected to read stickerAllId after seeing RESULT_OK.
                Stickermain_activity.this.setResult(RESULT_OK);
                // Closes the picker right after the result is set. stickerAllId is already
                // assigned by the time the caller's result callback runs.
                Stickermain_activity.this.finish();
            }
        });
    }

//Create Arraylist

    public void beard() {
        //THIS METHOD IS USE FOR SETUP BEARD STICKER AND ITS ID
        beardIds = new ArrayList<Integer>();
        // Thirty entries, b1 to b30, added in order, so position p maps to b(p+1).
        beardIds.add(R.drawable.b1);
        beardIds.add(R.drawable.b2);
        beardIds.add(R.drawable.b3);
        beardIds.add(R.drawable.b4);
        beardIds.add(R.drawable.b5);
        beardIds.add(R.drawable.b6);
        beardIds.add(R.drawable.b7);
        beardIds.add(R.drawable.b8);
        beardIds.add(R.drawable.b9);
        beardIds.add(R.drawable.b10);
        beardIds.add(R.drawable.b11);
        beardIds.add(R.drawable.b12);
        beardIds.add(R.drawable.b13);
        beardIds.add(R.drawable.b14);
        beardIds.add(R.drawable.b15);
        beardIds.add(R.drawable.b16);
        beardIds.add(R.drawable.b17);
        beardIds.add(R.drawable.b18);
        beardIds.add(R.drawable.b19);
        beardIds.add(R.drawable.b20);
        beardIds.add(R.drawable.b21);
        beardIds.add(R.drawable.b22);
        beardIds.add(R.drawable.b23);
        beardIds.add(R.drawable.b24);
        beardIds.add(R.drawable.b25);
        beardIds.add(R.drawable.b26);
        beardIds.add(R.drawable.b27);
        beardIds.add(R.drawable.b28);
        beardIds.add(R.drawable.b29);
        beardIds.add(R.drawable.b30);

    }
    //SET CLICK

    private void setBeardClick() {
        // Same pattern as the hair listener, but bound to beardIds, so it has to stay paired with
        // the beard adapter built in onClick.
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored before setResult and finish, so the value is in place before control
                // returns to the caller.
                stickerAllId = beardIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }
//MUSTACHE FUNCTION


    public void mustache() {
        // Holds 29 entries. The order of the add calls, not the drawable names, decides which ID
        // each grid position returns.
        mustacheIds = new ArrayList<Integer>();
        mustacheIds.add(R.drawable.m1);
        mustacheIds.add(R.drawable.m2);
        mustacheIds.add(R.drawable.m3);
        mustacheIds.add(R.drawable.m4);
        mustacheIds.add(R.drawable.m5);
        mustacheIds.add(R.drawable.m6);
        mustacheIds.add(R.drawable.m7);
        mustacheIds.add(R.drawable.m8);
        mustacheIds.add(R.drawable.m9);
        mustacheIds.add(R.drawable.m10);
        mustacheIds.add(R.drawable.m11);
        mustacheIds.add(R.drawable.m12);
        mustacheIds.add(R.drawable.m13);
        mustacheIds.add(R.drawable.m14);
        mustacheIds.add(R.drawable.m15);
        mustacheIds.add(R.drawable.m16);
        mustacheIds.add(R.drawable.m17);
        mustacheIds.add(R.drawable.m18);
        mustacheIds.add(R.drawable.m19);
        mustacheIds.add(R.drawable.m20);
        mustacheIds.add(R.drawable.m21);
        mustacheIds.add(R.drawable.m22);
        mustacheIds.add(R.drawable.m23);
        mustacheIds.add(R.drawable.m24);
        mustacheIds.add(R.drawable.m25);
        mustacheIds.add(R.drawable.m26);
        mustacheIds.add(R.drawable.m27);
        mustacheIds.add(R.drawable.m29);
        mustacheIds.add(R.drawable.m30);

    }
    //SET CLICK

    private void setMustacheClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position goes straight into mustacheIds, so the cell count and the list
                // length must agree for every tap to stay in range.
                stickerAllId = mustacheIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }

// GLASS FUNCTION

    public void glass() {
        // Twenty-four entries, g1 to g24. Position 23 is the last valid index and returns g24.
        glassIds = new ArrayList<Integer>();
        glassIds.add(R.drawable.g1);
        glassIds.add(R.drawable.g2);
        glassIds.add(R.drawable.g3);
        glassIds.add(R.drawable.g4);
        glassIds.add(R.drawable.g5);
        glassIds.add(R.drawable.g6);
        glassIds.add(R.drawable.g7);
        glassIds.add(R.drawable.g8);
        glassIds.add(R.drawable.g9);
        glassIds.add(R.drawable.g10);
        glassIds.add(R.drawable.g11);
        glassIds.add(R.drawable.g12);
        glassIds.add(R.drawable.g13);
        glassIds.add(R.drawable.g14);
        glassIds.add(R.drawable.g15);
        glassIds.add(R.drawable.g16);
        glassIds.add(R.drawable.g17);
        glassIds.add(R.drawable.g18);
        glassIds.add(R.drawable.g19);
        glassIds.add(R.drawable.g20);
        glassIds.add(R.drawable.g21);
        glassIds.add(R.drawable.g22);
        glassIds.add(R.drawable.g23);
        glassIds.add(R.drawable.g24);
    }

    // SET CLICK

    private void setGlassClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Writes the static field before finishing, so the caller can read the glass
                // choice as soon as it sees RESULT_OK.
                stickerAllId = glassIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }
//CAP FUNCTION

    public void cap() {
        // Thirty entries, c1 to c30, in display order. For example, position 14 returns c15.
        capIds = new ArrayList<Integer>();
        capIds.add(R.drawable.c1);
        capIds.add(R.drawable.c2);
        capIds.add(R.drawable.c3);
        capIds.add(R.drawable.c4);
        capIds.add(R.drawable.c5);
        capIds.add(R.drawable.c6);
        capIds.add(R.drawable.c7);
        capIds.add(R.drawable.c8);
        capIds.add(R.drawable.c9);
        capIds.add(R.drawable.c10);
        capIds.add(R.drawable.c11);
        capIds.add(R.drawable.c12);
        capIds.add(R.drawable.c13);
        capIds.add(R.drawable.c14);
        capIds.add(R.drawable.c15);
        capIds.add(R.drawable.c16);
        capIds.add(R.drawable.c17);
        capIds.add(R.drawable.c18);
        capIds.add(R.drawable.c19);
        capIds.add(R.drawable.c20);
        capIds.add(R.drawable.c21);
        capIds.add(R.drawable.c22);
        capIds.add(R.drawable.c23);
        capIds.add(R.drawable.c24);
        capIds.add(R.drawable.c25);
        capIds.add(R.drawable.c26);
        capIds.add(R.drawable.c27);
        capIds.add(R.drawable.c28);
        capIds.add(R.drawable.c29);
        capIds.add(R.drawable.c30);
    }

//SET CLICK

    private void setCapClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes capIds, the same list the cap adapter was built from
                // in onClick.
                stickerAllId = capIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }
// FACE FUNCTION

    public void face() {
        // Seventy-four entries, do1 to do74, added in order. Positions start at 0, so position 68
        // returns do69 and position 73 returns do74.
        faceIds = new ArrayList<Integer>();
        faceIds.add(R.drawable.do1);
        faceIds.add(R.drawable.do2);
        faceIds.add(R.drawable.do3);
        faceIds.add(R.drawable.do4);
        faceIds.add(R.drawable.do5);
        faceIds.add(R.drawable.do6);
        faceIds.add(R.drawable.do7);
        faceIds.add(R.drawable.do8);
        faceIds.add(R.drawable.do9);
        faceIds.add(R.drawable.do10);
        faceIds.add(R.drawable.do11);
        faceIds.add(R.drawable.do12);
        faceIds.add(R.drawable.do13);
        faceIds.add(R.drawable.do14);
        faceIds.add(R.drawable.do15);
        faceIds.add(R.drawable.do16);
        faceIds.add(R.drawable.do17);
        faceIds.add(R.drawable.do18);
        faceIds.add(R.drawable.do19);
        faceIds.add(R.drawable.do20);
        faceIds.add(R.drawable.do21);
        faceIds.add(R.drawable.do22);
        faceIds.add(R.drawable.do23);
        faceIds.add(R.drawable.do24);
        faceIds.add(R.drawable.do25);
        faceIds.add(R.drawable.do26);
        faceIds.add(R.drawable.do27);
        faceIds.add(R.drawable.do28);
        faceIds.add(R.drawable.do29);
        faceIds.add(R.drawable.do30);
        faceIds.add(R.drawable.do31);
        faceIds.add(R.drawable.do32);
        faceIds.add(R.drawable.do33);
        faceIds.add(R.drawable.do34);
        faceIds.add(R.drawable.do35);
        faceIds.add(R.drawable.do36);
        faceIds.add(R.drawable.do37);
        faceIds.add(R.drawable.do38);
        faceIds.add(R.drawable.do39);
        faceIds.add(R.drawable.do40);
        faceIds.add(R.drawable.do41);
        faceIds.add(R.drawable.do42);
        faceIds.add(R.drawable.do43);
        faceIds.add(R.drawable.do44);
        faceIds.add(R.drawable.do45);
        faceIds.add(R.drawable.do46);
        faceIds.add(R.drawable.do47);
        faceIds.add(R.drawable.do48);
        faceIds.add(R.drawable.do49);
        faceIds.add(R.drawable.do50);
        faceIds.add(R.drawable.do51);
        faceIds.add(R.drawable.do52);
        faceIds.add(R.drawable.do53);
        faceIds.add(R.drawable.do54);
        faceIds.add(R.drawable.do55);
        faceIds.add(R.drawable.do56);
        faceIds.add(R.drawable.do57);
        faceIds.add(R.drawable.do58);
        faceIds.add(R.drawable.do59);
        faceIds.add(R.drawable.do60);
        faceIds.add(R.drawable.do61);
        faceIds.add(R.drawable.do62);
        faceIds.add(R.drawable.do63);
        faceIds.add(R.drawable.do64);
        faceIds.add(R.drawable.do65);
        faceIds.add(R.drawable.do66);
        faceIds.add(R.drawable.do67);
        faceIds.add(R.drawable.do68);

        faceIds.add(R.drawable.do69);
        faceIds.add(R.drawable.do70);
        faceIds.add(R.drawable.do71);
        faceIds.add(R.drawable.do72);
        faceIds.add(R.drawable.do73);
        faceIds.add(R.drawable.do74);
    }

    //SET CLICK
    private void setFaceClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses faceIds, so this listener is only correct while the face adapter is on the
                // grid. onClick installs both together.
                stickerAllId = faceIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }
//CROWN FUNCTION

    public void crown() {
        // Sixteen entries, crown1 to crown16, so the crown grid's valid positions are 0 to 15.
        crownIds = new ArrayList<Integer>();
        crownIds.add(R.drawable.crown1);
        crownIds.add(R.drawable.crown2);
        crownIds.add(R.drawable.crown3);
        crownIds.add(R.drawable.crown4);
        crownIds.add(R.drawable.crown5);
        crownIds.add(R.drawable.crown6);
        crownIds.add(R.drawable.crown7);
        crownIds.add(R.drawable.crown8);
        crownIds.add(R.drawable.crown9);
        crownIds.add(R.drawable.crown10);
        crownIds.add(R.drawable.crown11);
        crownIds.add(R.drawable.crown12);
        crownIds.add(R.drawable.crown13);
        crownIds.add(R.drawable.crown14);
        crownIds.add(R.drawable.crown15);
        crownIds.add(R.drawable.crown16);

    }
    //SET CLICK
    private void setCrownClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads crownIds at tap time. Switching to another category replaces this listener
                // before a different list can be shown.
                stickerAllId = crownIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }
//MASK FUNCTION

    public void mask() {
        // Ten entries, mask1 to mask10. Position 0 returns mask1 and position 9 returns mask10.
        maskIds = new ArrayList<Integer>();
        maskIds.add(R.drawable.mask1);
        maskIds.add(R.drawable.mask2);
        maskIds.add(R.drawable.mask3);
        maskIds.add(R.drawable.mask4);
        maskIds.add(R.drawable.mask5);
        maskIds.add(R.drawable.mask6);
        maskIds.add(R.drawable.mask7);
        maskIds.add(R.drawable.mask8);
        maskIds.add(R.drawable.mask9);
        maskIds.add(R.drawable.mask10);
    }
    //SET CLICK
    private void setMaskClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes maskIds by the tapped position, then ends the activity through the same
                // RESULT_OK path as every other category.
                stickerAllId = maskIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }
    /////////////////tattoo
    public void tattoo() {
        // Eighty entries, tatoo_1 to tatoo_80, in display order. The last position, 79, returns
        // tatoo_80.
        tattooIds = new ArrayList<Integer>();
        tattooIds.add(R.drawable.tatoo_1);
        tattooIds.add(R.drawable.tatoo_2);
        tattooIds.add(R.drawable.tatoo_3);
        tattooIds.add(R.drawable.tatoo_4);
        tattooIds.add(R.drawable.tatoo_5);
        tattooIds.add(R.drawable.tatoo_6);
        tattooIds.add(R.drawable.tatoo_7);
        tattooIds.add(R.drawable.tatoo_8);
        tattooIds.add(R.drawable.tatoo_9);
        tattooIds.add(R.drawable.tatoo_10);
        tattooIds.add(R.drawable.tatoo_11);
        tattooIds.add(R.drawable.tatoo_12);
        tattooIds.add(R.drawable.tatoo_13);
        tattooIds.add(R.drawable.tatoo_14);
        tattooIds.add(R.drawable.tatoo_15);
        tattooIds.add(R.drawable.tatoo_16);
        tattooIds.add(R.drawable.tatoo_17);
        tattooIds.add(R.drawable.tatoo_18);
        tattooIds.add(R.drawable.tatoo_19);
            tattooIds.add(R.drawable.tatoo_20);
        tattooIds.add(R.drawable.tatoo_21);
        tattooIds.add(R.drawable.tatoo_22);
        tattooIds.add(R.drawable.tatoo_23);
        tattooIds.add(R.drawable.tatoo_24);
        tattooIds.add(R.drawable.tatoo_25);
        tattooIds.add(R.drawable.tatoo_26);
        tattooIds.add(R.drawable.tatoo_27);
        tattooIds.add(R.drawable.tatoo_28);
        tattooIds.add(R.drawable.tatoo_29);
        tattooIds.add(R.drawable.tatoo_30);
        tattooIds.add(R.drawable.tatoo_31);
        tattooIds.add(R.drawable.tatoo_32);
        tattooIds.add(R.drawable.tatoo_33);
        tattooIds.add(R.drawable.tatoo_34);
        tattooIds.add(R.drawable.tatoo_35);
        tattooIds.add(R.drawable.tatoo_36);
        tattooIds.add(R.drawable.tatoo_37);
        tattooIds.add(R.drawable.tatoo_38);
        tattooIds.add(R.drawable.tatoo_39);
        tattooIds.add(R.drawable.tatoo_40);
        tattooIds.add(R.drawable.tatoo_41);
        tattooIds.add(R.drawable.tatoo_42);
        tattooIds.add(R.drawable.tatoo_43);
        tattooIds.add(R.drawable.tatoo_44);
        tattooIds.add(R.drawable.tatoo_45);
        tattooIds.add(R.drawable.tatoo_46);
        tattooIds.add(R.drawable.tatoo_47);
        tattooIds.add(R.drawable.tatoo_48);
        tattooIds.add(R.drawable.tatoo_49);
        tattooIds.add(R.drawable.tatoo_50);
        tattooIds.add(R.drawable.tatoo_51);
        tattooIds.add(R.drawable.tatoo_52);
        tattooIds.add(R.drawable.tatoo_53);
        tattooIds.add(R.drawable.tatoo_54);
        tattooIds.add(R.drawable.tatoo_55);
        tattooIds.add(R.drawable.tatoo_56);
        tattooIds.add(R.drawable.tatoo_57);
        tattooIds.add(R.drawable.tatoo_58);
        tattooIds.add(R.drawable.tatoo_59);
        tattooIds.add(R.drawable.tatoo_60);
        tattooIds.add(R.drawable.tatoo_61);
        tattooIds.add(R.drawable.tatoo_62);
        tattooIds.add(R.drawable.tatoo_63);
        tattooIds.add(R.drawable.tatoo_64);
        tattooIds.add(R.drawable.tatoo_65);
        tattooIds.add(R.drawable.tatoo_66);
        tattooIds.add(R.drawable.tatoo_67);
        tattooIds.add(R.drawable.tatoo_68);
        tattooIds.add(R.drawable.tatoo_69);
        tattooIds.add(R.drawable.tatoo_70);
        tattooIds.add(R.drawable.tatoo_71);
        tattooIds.add(R.drawable.tatoo_72);
        tattooIds.add(R.drawable.tatoo_73);
        tattooIds.add(R.drawable.tatoo_74);
        tattooIds.add(R.drawable.tatoo_75);
        tattooIds.add(R.drawable.tatoo_76);
        tattooIds.add(R.drawable.tatoo_77);
        tattooIds.add(R.drawable.tatoo_78);
        tattooIds.add(R.drawable.tatoo_79);
        tattooIds.add(R.drawable.tatoo_80);
    }
    //SET CLICK
    private void setTattooClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the tattoo drawable at the tapped position. For example, the twentieth
                // cell (i = 19) stores R.drawable.tatoo_20.
                stickerAllId = tattooIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }
//  EMOJI FUNCTION

    public void emoji() {
        // Forty entries, e1 to e40. Position p returns e(p+1), so position 39 is the last valid
        // one.
        emojiIds = new ArrayList<Integer>();
        emojiIds.add(R.drawable.e1);
        emojiIds.add(R.drawable.e2);
        emojiIds.add(R.drawable.e3);
        emojiIds.add(R.drawable.e4);
        emojiIds.add(R.drawable.e5);
        emojiIds.add(R.drawable.e6);
        emojiIds.add(R.drawable.e7);
        emojiIds.add(R.drawable.e8);
        emojiIds.add(R.drawable.e9);
        emojiIds.add(R.drawable.e10);
        emojiIds.add(R.drawable.e11);
        emojiIds.add(R.drawable.e12);
        emojiIds.add(R.drawable.e13);
        emojiIds.add(R.drawable.e14);
        emojiIds.add(R.drawable.e15);
        emojiIds.add(R.drawable.e16);
        emojiIds.add(R.drawable.e17);
        emojiIds.add(R.drawable.e18);
        emojiIds.add(R.drawable.e19);
        emojiIds.add(R.drawable.e20);
        emojiIds.add(R.drawable.e21);
        emojiIds.add(R.drawable.e22);
        emojiIds.add(R.drawable.e23);
        emojiIds.add(R.drawable.e24);
        emojiIds.add(R.drawable.e25);
        emojiIds.add(R.drawable.e26);
        emojiIds.add(R.drawable.e27);
        emojiIds.add(R.drawable.e28);
        emojiIds.add(R.drawable.e29);
        emojiIds.add(R.drawable.e30);
        emojiIds.add(R.drawable.e31);
        emojiIds.add(R.drawable.e32);
        emojiIds.add(R.drawable.e33);
        emojiIds.add(R.drawable.e34);
        emojiIds.add(R.drawable.e35);
        emojiIds.add(R.drawable.e36);
        emojiIds.add(R.drawable.e37);
        emojiIds.add(R.drawable.e38);
        emojiIds.add(R.drawable.e39);
        emojiIds.add(R.drawable.e40);

    }
    //SET CLICK
    private void setEmojiClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Paired with the emoji adapter installed in onClick. Both are replaced together
                // whenever another category is chosen.
                stickerAllId = emojiIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                Stickermain_activity.this.finish();
            }
        });
    }

    //TAG FUNCTION

    public void tag() {
        // Thirty-two entries, t1 to t32. Position 31 returns t32 and is the last valid index.
        tagIds = new ArrayList<Integer>();
        tagIds.add(R.drawable.t1);
        tagIds.add(R.drawable.t2);
        tagIds.add(R.drawable.t3);
        tagIds.add(R.drawable.t4);
        tagIds.add(R.drawable.t5);
        tagIds.add(R.drawable.t6);
        tagIds.add(R.drawable.t7);
        tagIds.add(R.drawable.t8);
        tagIds.add(R.drawable.t9);
        tagIds.add(R.drawable.t10);
        tagIds.add(R.drawable.t11);
        tagIds.add(R.drawable.t12);
        tagIds.add(R.drawable.t13);
        tagIds.add(R.drawable.t14);
        tagIds.add(R.drawable.t15);
        tagIds.add(R.drawable.t16);
        tagIds.add(R.drawable.t17);
        tagIds.add(R.drawable.t18);
        tagIds.add(R.drawable.t19);
        tagIds.add(R.drawable.t20);
        tagIds.add(R.drawable.t21);
        tagIds.add(R.drawable.t22);
        tagIds.add(R.drawable.t23);
        tagIds.add(R.drawable.t24);
        tagIds.add(R.drawable.t25);
        tagIds.add(R.drawable.t26);
        tagIds.add(R.drawable.t27);
        tagIds.add(R.drawable.t28);
        tagIds.add(R.drawable.t29);
        tagIds.add(R.drawable.t30);
        tagIds.add(R.drawable.t31);
        tagIds.add(R.drawable.t32);
    }
    //SET CLICK
    private void setTagClick() {
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads tagIds at tap time, using the position of the cell the user pressed.
                stickerAllId = tagIds.get(i);
                Stickermain_activity.this.setResult(RESULT_OK);
                // Same exit as every other category: RESULT_OK with no Intent data, so the caller
                // learns the choice only through stickerAllId.
                Stickermain_activity.this.finish();
            }
        });
    }
}
