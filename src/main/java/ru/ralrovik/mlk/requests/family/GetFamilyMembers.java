/*
 * Fetches the multisim member list and builds the row groups a screen can show. A "members" group
 * comes from membersInfoList, an "owner" group is placed before it when the response has an owner,
 * and the free slot count is read as well. The body is read twice: once by the project Json helper
 * for the list, and once by Gson's parser for owner and freeSpace.
 */
package ru.ralrovik.mlk.requests.family;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.family.FamilyMember;
import ru.ralrovik.mlk.model.family.FamilyMemberRowModel;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.json.Json;

public class GetFamilyMembers extends RalrovikRequest<GetFamilyMembers.FamilyMembersResponseWrapper> {

    public GetFamilyMembers() {
        super(RestRequest.Method.GET,"/api/multisim/members");
    }

    @Override
    protected FamilyMembersResponseWrapper parse(String raw) throws Exception {
        FamilyMembersResponseWrapper res = new FamilyMembersResponseWrapper();
        res.memberRowModelList = new ArrayList<>();

        List<FamilyMember>list = Json.toObject(raw, "membersInfoList", Json.constructCollectionType(List.class,FamilyMember.class) );
        // The members group is added first and an owner group later goes in at index 0, so with an
        // owner the order is owner, members.
        res.memberRowModelList.add(new FamilyMemberRowModel(list, App.getContext().getString(R.string.members)));

        JsonObject json = new JsonParser().parse(raw).getAsJsonObject();

        if (json.has("owner")){
            FamilyMember owner = new Gson().fromJson(json.get("owner").getAsJsonObject(), FamilyMember.class);
            List<FamilyMember>members = new ArrayList<>();
            members.add(owner);
            res.memberRowModelList.add(0, new FamilyMemberRowModel(members, App.getContext().getString(R.string.owner)));
        }

        if (json.has("freeSpace")){
            // Stays 0 when freeSpace is absent.
            res.membersAvailable = json.get("freeSpace").getAsInt();
        }

        return res;
    }

    public static class FamilyMembersResponseWrapper {
        public List<FamilyMemberRowModel> memberRowModelList;
        public int membersAvailable;
    }
}
